// Stand-in for the myTarget SDK (not the real library).
package com.my.target.common.menu;

public class MenuAction {
}
