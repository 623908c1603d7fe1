/*
 * Supplies the texts for the question report type: a fixed type label, a comment-field hint and a
 * question prompt. The hint and prompt each go through the custom text placeholder lookup, with a
 * fallback read through d. That fallback is an empty string when d is null or its get() returns
 * null.
 */
package askquestion;

import com.instabug.bug.view.reporting.g0_2;
import com.instabug.bug.view.reporting.i0;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

public final class AskQuestionType extends g0_2 {

    @SuppressWarnings("WeakerAccess")
    protected AskQuestionType() {
        super(null);
    }

    @Override
    public final String o() {
        return "ask a question";
    }

    @Override
    public final String a() {
        // Stays empty when d is null or yields null, so the placeholder lookup still gets a
        // non-null fallback.
        String questionHint = "";
        if (d != null) {
            i0 repFieldHolder = (i0) d.get();
            if (repFieldHolder != null) {
                questionHint = repFieldHolder.j();
            }
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION,
                questionHint
        );
    }

    @Override
    public final String h() {
        String question = "";
        if (d != null) {
            i0 repFieldHolder = (i0) d.get();
            if (repFieldHolder != null) {
                question = repFieldHolder.v();
            }
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, question);
    }

    @Override
    public final boolean i() {
        return false;
    }

}
