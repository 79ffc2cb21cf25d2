package course_utils.model;

/** The image and text of a task-complete animation. */
public class SpecialEffectsInfo {
    public final String imageUrl;
    public final String text;

    public SpecialEffectsInfo(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }
}
