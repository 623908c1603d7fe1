package singletons;

import com.cymenex.zego.feature.payments.domain.PaymentsMapper_Factory;

/**
 * Holds the one shared PaymentsMapper_Factory that its create() returns, made when this class is first loaded.
 */
public abstract class DashcamAnswerListener {
    public static final PaymentsMapper_Factory INSTANCE = new PaymentsMapper_Factory();
}
