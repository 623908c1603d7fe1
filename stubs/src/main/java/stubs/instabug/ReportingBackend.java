package stubs.instabug;

import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the crash/bug/survey reporting back end of the bundled reporting SDK: a plain
 * in-process outbox. Reports are queued here instead of being sent; nothing leaves the process.
 * It also holds the in-app surveys it offers (fetched by the SDK at its start); answers come back as "survey" reports.
 */
public final class ReportingBackend {

    /** One queued report: its kind ("bug", "crash", "anr", "survey", ...) and its fields. */
    public static final class Report {
        public final String kind;
        public final Map<String, Object> fields;

        public Report(String kind, Map<String, Object> fields) {
            this.kind = kind;
            this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        }
    }

    private static final List<Report> QUEUE = new ArrayList<>();
    private static final List<Survey> SURVEYS = new ArrayList<>();

    private ReportingBackend() {
    }

    public static synchronized void queue(String kind, Map<String, Object> fields) {
        QUEUE.add(new Report(kind, fields));
    }

    /** The reports queued so far, oldest first. */
    public static synchronized List<Report> queued() {
        return new ArrayList<>(QUEUE);
    }

    public static synchronized void clear() {
        QUEUE.clear();
        SURVEYS.clear();
    }

    /** Puts a survey on offer: the SDK fetches the surveys on offer when it starts. */
    public static synchronized void offerSurvey(Survey survey) {
        SURVEYS.add(survey);
    }

    /** The surveys on offer for the app. */
    public static synchronized List<Survey> surveys() {
        return new ArrayList<>(SURVEYS);
    }
}
