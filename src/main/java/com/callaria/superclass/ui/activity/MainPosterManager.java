package com.callaria.superclass.ui.activity;

/** The main page's posters, chosen for the user's grade. */
public class MainPosterManager {
    private String grade;

    public void updateGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }
}
