/*
 * Collects string constants shared across the app: one request address, the keys under which
 * weather values such as city, temperature, wind, condition and visibility are named, a name for
 * stored preferences and one fixed city ID, so every user of them refers to the same text.
 */
package com.zhy.tianaoweatheralbum.entity;

public class Constant {
    public static final String POST_WEATHER = "http://www.weather-album.example//main/weather";
    public static final String LOC = "loc";
    /**
     * 城市名称
     */
    public static final String LOCATION = "location";
    /**
     * 城市ID
     */
    public static final String CID = "cid";
    /***
     * 体感温度
     */
    public static final String FL = "fl";
    /**气温*/
    public static final String TMP = "tmp";
    /**风向*/
    public static final String WIND_DIR = "wind_dir";
    /**风力*/
    public static final String WIND_SC = "wind_sc";
    /**风速*/
    public static final String WIND_SPD = "wind_spd";
    /**天气状况*/
    public static final String COND_TXT = "cond_txt";
    /**能见度*/
    public static final String VIS ="vis";

    public static final String SP_NAME = "WeatherAlbum";
    public static final String CID_CHENGDU = "CN101270101";
}
