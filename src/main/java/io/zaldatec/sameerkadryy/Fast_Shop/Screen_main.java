package io.zaldatec.sameerkadryy.Fast_Shop;

import com.google.appinventor.components.runtime.Form;

/**
 * The shop's main screen, opened by Screen1 once online with the link the app was opened with as
 * its start value. It has no components.
 */
public class Screen_main extends Form {
}
