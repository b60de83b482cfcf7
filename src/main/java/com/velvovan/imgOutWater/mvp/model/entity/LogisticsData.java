/*
 * Holds one logistics step with a time, an ftime, a context text and an int second. setTime,
 * setFtime and setContext return this, so calls can be chained, e.g. new LogisticsData(t,
 * 0).setFtime(f).setContext(c).
 */
package com.velvovan.imgOutWater.mvp.model.entity;

/**
 * @description: 物流
 */
public class LogisticsData {

    private String time;
    private String ftime;
    private String context;
    private int second;

    /**
     * Leaves ftime and context null until their setters run.
     */
    public LogisticsData(String time, int second) {
        this.time = time;
        this.second = second;
    }

    public String getTime() {
        return time;
    }
    public String getFtime() {
        return ftime;
    }
    public String getContext() {
        return context;
    }
    public int getSecond() {
        return second;
    }

    public LogisticsData setTime(String time) {
        this.time = time;
        return this;
    }

    public LogisticsData setFtime(String ftime) {
        this.ftime = ftime;
        return this;
    }

    public LogisticsData setContext(String context) {
        this.context = context;
        return this;
    }

    /**
     * Prints context, ftime and time, but leaves second out.
     */
    @Override
    public String toString() {
        return "LogisticsData{" +
                "context='" + context + '\'' +
                ", ftime='" + ftime + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
