package com.dalnonor.car.custom.view;

import com.dalnonor.car.carbase.util.ScreenUtils;

/** The older name of ScreenUtils. */
public class DensityUtils extends ScreenUtils {
}
