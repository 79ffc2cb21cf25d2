package com.callaria.superclass.router.event;

/** Posted on EventBus when a page asks the exercise home to switch: which tab, exercise type and subject. */
public class ExerciseEvent {
    public static final int TYPE_SELECT_TAB = 1;

    private int eventKey;
    private int exerciseType;
    private String subjectId;

    public int getEventKey() {
        return eventKey;
    }

    public void setEventKey(int eventKey) {
        this.eventKey = eventKey;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
