// Stand-in for the Material Components library (not the real library).
package com.google.android.material.datepicker;

import android.widget.EditText;

public interface DateSelector {
    static void b(EditText editText) {
    }
}
