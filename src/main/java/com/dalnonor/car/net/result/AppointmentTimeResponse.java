package com.dalnonor.car.net.result;

import com.dalnonor.car.carbase.response.HttpResponse;

/** Nothing of this reply's data is read. */
public class AppointmentTimeResponse extends HttpResponse {
}
