/*
 * Stand-in backend (see BackendServer): the home activity calendar. The week call marks each of the seven days from
 * "weekStartDate" that has an activity or a course; the day call lists those of "selectDate". Activities and courses
 * come from backend/calendar.json, each on the weekdays it names; a lesson's button follows the day asked for against
 * the server's today (past: replay, today: live, later: its start time).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class CalendarHandler implements BackendServer.Handler {
    private final boolean day;

    /** day: the day detail call; else the week call. */
    CalendarHandler(boolean day) {
        this.day = day;
    }

    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject data = BackendServer.data("calendar");
        return day ? day(data, date(request, "selectDate")) : week(data, date(request, "weekStartDate"));
    }

    private static LocalDate date(BackendServer.Request request, String key) throws BackendServer.ApiError {
        JsonElement value = request.json().get(key);
        try {
            return LocalDate.parse(value == null ? "" : value.getAsString());
        } catch (DateTimeParseException e) {
            throw new BackendServer.ApiError(400, key + " must be yyyy-MM-dd");
        }
    }

    private static JsonObject week(JsonObject data, LocalDate start) {
        LocalDate end = start.plusDays(6);
        JsonArray days = new JsonArray();
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            JsonObject cell = new JsonObject();
            cell.addProperty("hasClass", !on(data.getAsJsonArray("courses"), date).isEmpty());
            cell.addProperty("hasActivity", !on(data.getAsJsonArray("activities"), date).isEmpty());
            cell.addProperty("date", date.toString());
            days.add(cell);
        }
        JsonObject week = new JsonObject();
        week.addProperty("sectionTitle", data.get("sectionTitle").getAsString() + " " + monthDay(start) + "-" + monthDay(end));
        week.add("timeTableList", days);
        return week;
    }

    private static JsonObject day(JsonObject data, LocalDate date) {
        JsonArray activities = on(data.getAsJsonArray("activities"), date);
        JsonArray courses = on(data.getAsJsonArray("courses"), date);
        for (JsonElement course : courses) {
            for (JsonElement task : course.getAsJsonObject().getAsJsonArray("clazzLessonTaskList")) {
                JsonObject button = task.getAsJsonObject().getAsJsonObject("button");
                int type = date.isBefore(LocalDate.now()) ? 3 : date.isEqual(LocalDate.now()) ? 2 : 1;
                button.addProperty("type", type);
                button.addProperty("text", type == 3 ? "看回放" : type == 2 ? "直播中" : button.get("startTime").getAsString() + "开课");
                button.addProperty("displayIcon", type == 2);
                button.remove("startTime");
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("hasClass", !courses.isEmpty());
        detail.addProperty("hasActivity", !activities.isEmpty());
        detail.addProperty("date", date.toString());
        if (!activities.isEmpty()) {
            JsonObject section = data.getAsJsonObject("activitySection").deepCopy();
            section.add("activityInfoList", activities);
            detail.add("activity", section);
        }
        if (!courses.isEmpty()) {
            JsonObject section = data.getAsJsonObject("courseSection").deepCopy();
            section.add("courseInfoList", courses);
            detail.add("course", section);
        }
        return detail;
    }

    /** Copies of the entries that run on the date's weekday, without their "weekdays". */
    private static JsonArray on(JsonArray entries, LocalDate date) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            JsonArray weekdays = copy.getAsJsonArray("weekdays");
            copy.remove("weekdays");
            for (JsonElement weekday : weekdays) {
                if (weekday.getAsString().equals(date.getDayOfWeek().name())) {
                    found.add(copy);
                    break;
                }
            }
        }
        return found;
    }

    private static String monthDay(LocalDate date) {
        return date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
    }
}
