package com.dalnonor.car.usercar;

/** Named only by ChooseCarViewHolder; nothing builds a list with it. */
class ChooseCarAdapter {
}
