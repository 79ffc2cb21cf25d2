/*
 * Holds one badge poster's data immutably: the constructor stores its five arguments in public
 * final fields as given, with no null or range checks, so callers read the fields directly.
 */
package badge;

/** Who shows which badge in the badge introduction. */
public class BadgeShowInfo {
    public final int posterType;
    public final String userId;
    public final String badgeId;
    public final String userNickname;
    public final String userAvatar;

    public BadgeShowInfo(int posterType, String userId, String badgeId, String userNickname, String userAvatar) {
        this.posterType = posterType;
        this.userId = userId;
        this.badgeId = badgeId;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
    }
}
