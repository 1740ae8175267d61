/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.motorola.register;

public class DataBindingTriggerClass {
}
