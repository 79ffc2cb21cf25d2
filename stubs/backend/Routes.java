/*
 * Stand-in backend (see BackendServer): the route table. Each area adds its calls here, one line each, with the
 * handler in its own class in this package.
 */
package backend;

import java.util.Map;

final class Routes {
    private Routes() {}

    static void addAll(Map<String, BackendServer.Handler> table) {
        table.put("GET /api/guide/assistant/need_show", new GuideHandler());
        table.put("POST /api/guide/question/first", new GuideQuestionHandler("v1"));
        table.put("POST /api/guide/question/first/v2", new GuideQuestionHandler("v2"));
        table.put("GET /api/account/password/forget_tips", new AccountHandler());
        table.put("POST /v2/user_experience/page/data", new HomeHandler(HomeHandler.PAGE));
        table.put("POST /tutu/app/bff/module/page/data", new HomeHandler(HomeHandler.PAGE));
        table.put("POST /v2/circle/page/data", new HomeHandler(HomeHandler.PAGE));
        table.put("POST /v2/moment/care/more", new HomeHandler(HomeHandler.CARE_MORE));
        table.put("POST /v2/moment/circle/more", new HomeHandler(HomeHandler.CIRCLE_MORE));
        table.put("POST /api/comment/submit", new CommentHandler(false));
        table.put("POST /api/comment/evaluation/commit", new CommentHandler(true));
        table.put("GET /api/counselor/wechat", HybridHandlers.COUNSELOR_WECHAT);
        table.put("GET /api/lesson/share_info", HybridHandlers.LESSON_SHARE_INFO);
        table.put("GET /api/flash/material", HybridHandlers.FLASH_MATERIAL);
        table.put("GET /api/interactive/offline_package", HybridHandlers.OFFLINE_PACKAGE);
        table.put("POST /api/activity/calendar/week", new CalendarHandler(false));
        table.put("POST /api/activity/calendar/day", new CalendarHandler(true));
        table.put("POST /pan/getAllPanByParentNumber", new MaterialHandler());
    }
}
