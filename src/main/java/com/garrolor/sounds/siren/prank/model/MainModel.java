package com.garrolor.sounds.siren.prank.model;

/**
 * One card of the home grid: its name, image and favourite icon resources, sound and default lock.
 */
public class MainModel {
    private String text;
    private boolean lock;
    private int image;
    private int fvrt;
    private int song;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getFvrt() {
        return fvrt;
    }

    public void setFvrt(int fvrt) {
        this.fvrt = fvrt;
    }

    public int getSong() {
        return song;
    }

    public void setSong(int song) {
        this.song = song;
    }
}
