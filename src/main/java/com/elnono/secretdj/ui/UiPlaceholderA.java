/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.elnono.secretdj.ui;

final public class UiPlaceholderA {

}
