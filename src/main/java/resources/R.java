package resources;

/** View ids under the names that the course views look them up by. */
public final class R {
    private R() {
    }

    public static final class ViewIdResources {
        public static final int tv_association_detail = com.callaria.tutu.R.id.tv_association_detail;
        public static final int tv_association_title = com.callaria.tutu.R.id.tv_association_title;

        private ViewIdResources() {
        }
    }
}
