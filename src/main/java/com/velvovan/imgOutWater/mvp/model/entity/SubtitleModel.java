/*
 * Holds one subtitle entry: a node number, start and end values, its text, and two float values
 * named left and right. compareTo orders entries by start. Only node has a setter, so every other
 * value is fixed by whichever constructor built the entry.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class SubtitleModel implements Comparable {
    private int node;
    private int start;
    private int end;
    private String context;
    private float left,right;

    public SubtitleModel() {
    }

    /**
     * Leaves left and right at 0.0.
     */
    public SubtitleModel(int node, int start, int end, String context) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public SubtitleModel(int node, int start, int end, String context, float left, float right) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.context = context;
        this.left = left;
        this.right = right;
    }

    /**
     * Leaves node at 0 and left and right at 0.0.
     */
    public SubtitleModel(int start, int end, String context) {
        this.start = start;
        this.end = end;
        this.context = context;
    }



    /**
     * Returns 0 for the same instance and for distinct models with equal start.
     * A non-SubtitleModel argument throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        if (this == o) return 0;

        SubtitleModel subtitleModel = (SubtitleModel) o;
        // Integer.compare avoids the overflow that subtracting the two start values could hit. For
        // example, start 1000 against 2500 gives a negative result, so the first entry sorts
        // earlier.
        return Integer.compare(this.getStart(), subtitleModel.getStart());
    }
    // getter setter

    public String getContext() {
        return context;
    }

    public int getEnd() {
        return end;
    }

    public float getLeft() {
        return left;
    }

    public int getNode() {
        return node;
    }

    public float getRight() {
        return right;
    }

    public int getStart() {
        return start;
    }

    public void setNode(int node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "SubtitleModel{" +
                "right=" + right +
                ", left=" + left +
                ", node=" + node +
                ", start=" + start +
                ", end=" + end +
                ", context='" + context + '\'' +
                '}';
    }
}
