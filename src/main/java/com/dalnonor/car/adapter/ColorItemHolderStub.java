/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dalnonor.car.adapter;

class ColorItemHolderStub {
}
