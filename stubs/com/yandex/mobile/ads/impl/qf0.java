// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.impl;

public class qf0 {
}
