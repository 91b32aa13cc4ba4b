/*
 * Declares the C2D_MESSAGE permission name as a string constant.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.zaldatec.exampleuser.Fast_Shop.permission.C2D_MESSAGE";
  }
}
