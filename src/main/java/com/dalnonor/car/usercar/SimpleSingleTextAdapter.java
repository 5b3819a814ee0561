package com.dalnonor.car.usercar;

/** Named only by SimpleSingleTextViewHolder; nothing builds a list with it. */
public class SimpleSingleTextAdapter {
}
