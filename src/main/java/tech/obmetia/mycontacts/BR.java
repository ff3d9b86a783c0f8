/*
 * Holds the data-binding resource id constant, with zero for all.
 */
package tech.obmetia.mycontacts;

public class BR {
  public static final int _all = 0;
}
