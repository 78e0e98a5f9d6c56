/*
 * Holds coordinate-type names, two mode numbers and a five-step weight table for the location
 * code.
 */
package com.melviria.plateset.service;

/**
 * 定位工具类中的常量
 */
public class LocationConstants {
    public final static String COORD_BD09LL = "bd09ll";
    public final static String COORD_BD09 = "bd09";
    public final static String COORD_GCJ02 = "gcj02";

    public final static int FIRST_MODE = 1;
    public final static int SECOND_MODE = 2;

    public static float[] LEVEL_WEIGHTS = new float[]{.1f, .2f, .4f, .6f, .8f};
}
