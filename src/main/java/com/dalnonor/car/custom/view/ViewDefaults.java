/*
 * Empty package-private class that has no members and no behaviour.
 */
package com.dalnonor.car.custom.view;

class ViewDefaults {
}
