/*
 * Empty package-private class with no fields or methods.
 */
package com.dalnonor.car.usercar;

class CarListPlaceholder {
}
