package com.dalnonor.car.carbase.model;

/**
 * Second spelling of carbase.response.HttpResponse.
 */
public class HttpResponse extends com.dalnonor.car.carbase.response.HttpResponse {
}
