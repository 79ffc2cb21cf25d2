package callbacks;

/** Called with the action that the user took on the ShanXue dialog. */
public interface UserPhoneProvider {
    void onAction(String actionType);
}
