package com.dalnonor.car.usercar;

/** Named only by CarPlateAreaViewHolder; nothing builds a list with it. */
class CarPlateAreasAdapter {
}
