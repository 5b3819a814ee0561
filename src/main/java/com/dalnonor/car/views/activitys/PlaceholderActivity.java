/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dalnonor.car.views.activitys;

class PlaceholderActivity {
}
