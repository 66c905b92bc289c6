/*
 * Holds one parsed weather answer as nested beans with getters only, so every value comes from
 * deserialization. Weather wraps DataBean, whose HeWeather6 list holds entries that carry the city
 * (basic), the local update time (update) and the current conditions (now). A key missing from the
 * answer leaves its object or String null and its int 0.
 */
package com.zhy.tianaoweatheralbum.bean;

import java.util.List;

/**
 * Gson bean of the weather server's answer:
 * {"data":{"HeWeather6":[{"basic":{...},"update":{...},"now":{...}}]}}.
 */
public class Weather {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The capitalised name matches the JSON key exactly; the beans have no annotations and are
         * filled by field name, so renaming any field here, including the underscored ones in
         * NowBean, silently leaves it empty.
         */
        private List<HeWeather6Bean> HeWeather6;

        public List<HeWeather6Bean> getHeWeather6() {
            return HeWeather6;
        }
    }

    public static class HeWeather6Bean {
        private BasicBean basic;
        private UpdateBean update;
        private NowBean now;

        public BasicBean getBasic() {
            return basic;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public NowBean getNow() {
            return now;
        }
    }

    public static class BasicBean {
        /** 城市名称 */
        private String location;

        public String getLocation() {
            return location;
        }
    }

    public static class UpdateBean {
        /** 当地更新时间 */
        private String loc;

        public String getLoc() {
            return loc;
        }
    }

    public static class NowBean {
        private String cond_txt;
        private int fl;
        private int tmp;
        private int vis;
        private String wind_dir;
        private int wind_sc;
        private int wind_spd;

        public String getCond_txt() {
            return cond_txt;
        }

        public int getFl() {
            return fl;
        }

        public int getTmp() {
            return tmp;
        }

        public int getVis() {
            return vis;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public int getWind_sc() {
            return wind_sc;
        }

        public int getWind_spd() {
            return wind_spd;
        }
    }
}
