/*
 * Declares an empty class that has no fields or methods.
 */
package tech.obmetia.mycontacts;

public class DataBindingTriggerClass {}
