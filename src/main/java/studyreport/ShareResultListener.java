package studyreport;

import com.callaria.superclass.common.share.bean.StudyReportShareData;

/** Answer of a lesson share-info request. */
public interface ShareResultListener {
    void onResponse(StudyReportShareData data);

    void onErrorResponse(String message);
}
