/*
 * A single final class implements many unrelated callback and visitor interfaces and reuses one
 * pair of fields for all of them. The kind field picks the behaviour inside each switch, and
 * target holds the object that the method casts and works on. Survey and announcement network
 * results arrive through onSucceeded and onFailed, and kind routes them to handleResponse,
 * onSubmitResult or handleError. The query-node visit methods build an operator tree: kind names
 * the type of node held in target, and nested instances with new kinds perform a second dispatch.
 * Other methods forward a request through a service filter, collapse queued table operations, or
 * complete a future.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.visualusersteps.inspector.l_2;
import com.instabug.survey.callbacks.OnDismissCallback;
import com.instabug.survey.callbacks.OnFinishCallback;
import com.instabug.survey.callbacks.OnShowCallback;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.popup.q_2;
import com.launchdarkly.sdk.android.g_2;
import com.launchdarkly.sdk.android.subsystems.HttpConfiguration;
import com.launchdarkly.sdk.internal.http.HeadersTransformer;
import com.microsoft.azure.storage.table.EntityProperty;
import com.microsoft.azure.storage.table.EntityResolver;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.UserAuthenticationCallback;
import com.microsoft.windowsazure.mobileservices.authentication.CustomTabsIntermediateActivity;
import com.microsoft.windowsazure.mobileservices.authentication.CustomTabsLoginActivity;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.NextServiceFilterCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilter;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterRequest;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;
import com.microsoft.windowsazure.mobileservices.table.query.QueryException;
import com.microsoft.windowsazure.mobileservices.table.query.QueryNode;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.DeleteOperation;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.InsertOperation;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.MobileServiceTableOperationState;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.TableOperationVisitor;
import com.microsoft.windowsazure.mobileservices.table.sync.operations.UpdateOperation;

import app.odata.query.BinaryOperatorNode;
import app.odata.query.ConstantNode;
import app.odata.query.FieldNode;
import app.odata.query.FunctionCallNode;
import app.odata.query.QueryNodeVisitor;
import app.odata.query.UnaryQueryNode;

import auth2.GoogleAccountCallback;

import app.support.ComposeUtils;

import app.inspector.ViewMapper;
import app.rx.KindPredicate;
import app.target.DefaultTarget;
import app.touch.PointPredicate;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallback implements com.instabug.library.view.viewgroup.a_2,
        MaybeOnSubscribe, l_2, VoidRunnable, Request.Callbacks,
        com.instabug.survey.a_2, HeadersTransformer, EntityResolver, ServiceFilter, FutureCallback,
        UserAuthenticationCallback, NextServiceFilterCallback, QueryNodeVisitor, TableOperationVisitor {

    // Selects which callback role this instance plays for its target.
    public final int kind;
    /**
     * Holds role-specific state that each method casts to the type its kind expects, so calling a
     * method on an instance built for another role fails with ClassCastException.
     */
    public Object target;

    /**
     * Stores the pair as given. Nothing ties kind to the target's type, so the caller must pass a
     * target that matches what that kind's methods cast to.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps the returned review info in the target's f field so it is available later, then logs
     * success.
     */
    @Override
    public final void a(ReviewInfo reviewInfo) {
        ((q_2)target).f = reviewInfo;
        InstabugSDKLogger.d("IBG-Surveys", "Google Play In-app review task succeeded");
    }

    /**
     * Only logs the failure and leaves the target's stored review info untouched.
     */
    @Override
    public final void onFailure(Exception e) {
        InstabugSDKLogger.e("IBG-Surveys", "Requesting Google Play In-app review failed",e);
    }

    /**
     * Every kind delegates the same way, and combineNode does its own switch on kind.
     */
    @Override
    public final Object visit(BinaryOperatorNode binaryOperatorNode) {
        switch (this.kind) {
            case 23: return this.combineNode(binaryOperatorNode);
            case 24: return this.combineNode(binaryOperatorNode);
            case 25: return this.combineNode(binaryOperatorNode);
            case 26: return this.combineNode(binaryOperatorNode);
            case 27: return this.combineNode(binaryOperatorNode);
            default: return this.combineNode(binaryOperatorNode);
        }
    }

    /**
     * Holds the context weakly under kind 3, so this callback does not keep the context reachable
     * on its own.
     */
    public DispatchCallback(Context context) {
        this.kind = 3;
        this.target = new WeakReference<Context>(context);
    }

    /**
     * Scans the target collection for elements that pass the kind-14 predicate and contain the
     * point, and gathers the matches into one list. That list becomes a Maybe, which then passes
     * through four mapping stages and a final flatMap. Because toList emits a list even when
     * nothing matches, the mappers still receive an empty list.
     */
    @Override
    public final Maybe a(float x, float y) {
        return
                Observable.fromIterable(
                        (Collection)target
                ).filter(
                        new KindPredicate(14)
                ).filter(
                        new PointPredicate(x,y)
                ).toList(
                ).toMaybe(
                ).map(
                        new ViewMapper(1)
                ).map(
                        new ViewMapper(3)
                ).map(
                        new ViewMapper(2)
                ).map(
                        new ViewMapper(4)
                ).flatMap(
                        new ViewMapper(5)
                );
    }

    /**
     * Fails the target's future with the error, so a caller waiting on it sees the throwable;
     * onSuccess completes the same future on success.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        ((GoogleAccountCallback)target).future.setException(throwable);
    }

    /**
     * The isEmpty result is discarded, but the call throws NullPointerException for a null
     * collection, so a null target is rejected at construction.
     */
    public DispatchCallback(Collection target) {
        this.kind = 2;
        this.target = target;
        target.isEmpty();
    }

    /**
     * Mode 17 gets a DefaultTarget, and every other mode gets a new g_2 built with null.
     */
    public DispatchCallback(int mode) {
        this.kind = mode;
        if(this.kind != 17) {
            this.target = new g_2(null);
            return;
        }
        this.target = new DefaultTarget();
    }

    /**
     * The result does not depend on kind here, because visitBinaryOp does the switching.
     */
    @Override
    public final Object visit(ConstantNode constantNode) {
        switch (this.kind) {
            case 23: return this.visitBinaryOp(constantNode);
            case 24: return this.visitBinaryOp(constantNode);
            case 25: return this.visitBinaryOp(constantNode);
            case 26: return this.visitBinaryOp(constantNode);
            case 27: return this.visitBinaryOp(constantNode);
            default: return this.visitBinaryOp(constantNode);
        }
    }

    /**
     * Forwards to visitUnaryOp, which applies the kind-specific rule for a field node.
     */
    @Override
    public final Object visit(FieldNode fieldNode) {
        switch (this.kind) {
            case 23: return this.visitUnaryOp(fieldNode);
            case 24: return this.visitUnaryOp(fieldNode);
            case 25: return this.visitUnaryOp(fieldNode);
            case 26: return this.visitUnaryOp(fieldNode);
            case 27: return this.visitUnaryOp(fieldNode);
            default: return this.visitUnaryOp(fieldNode);
        }
    }

    /**
     * Caps the height spec at a percentage of the screen height and passes the width spec through.
     * The ratio is truncated to int before multiplying, so screen height 2000 and ratio 60.5 give
     * 2000*60/100 = 1200 px. An incoming height size of 1500 then becomes a 1200 spec in the same
     * mode. A size of 1000, or a cap of zero or less, keeps the original spec.
     */
    @Override
    public final int[] a(int widthMeasureSpec, int heightMeasureSpec) {

        float maxHeightPx = ((com.instabug.library.view.viewgroup.b_2)this.target).getScreenHeight() * ((int)((com.instabug.library.view.viewgroup.b_2)this.target).getMaxHeightRatio()) / 100.0F;
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = maxHeightPx > 0.0F && maxHeightPx < height ? View.MeasureSpec.makeMeasureSpec((int)maxHeightPx, View.MeasureSpec.getMode(heightMeasureSpec)) : heightMeasureSpec;

        return new int[]{widthMeasureSpec, maxHeight};
    }

    /**
     * Forwards to visitJoin, which applies the kind-specific rule for a function call node.
     */
    @Override
    public final Object visit(FunctionCallNode functionCallNode) {
        switch (this.kind) {
            case 23: return this.visitJoin(functionCallNode);
            case 24: return this.visitJoin(functionCallNode);
            case 25: return this.visitJoin(functionCallNode);
            case 26: return this.visitJoin(functionCallNode);
            case 27: return this.visitJoin(functionCallNode);
            default: return this.visitJoin(functionCallNode);
        }
    }

    /**
     * Forwards to visitLiteral, which applies the kind-specific rule for a unary node.
     */
    @Override
    public final Object visit(UnaryQueryNode unaryQueryNode) {
        switch (this.kind) {
            case 23: return this.visitLiteral(unaryQueryNode);
            case 24: return this.visitLiteral(unaryQueryNode);
            case 25: return this.visitLiteral(unaryQueryNode);
            case 26: return this.visitLiteral(unaryQueryNode);
            case 27: return this.visitLiteral(unaryQueryNode);
            default: return this.visitLiteral(unaryQueryNode);
        }
    }

    /**
     * The target is the insert already queued for the item, so a second insert is refused by
     * throwing.
     */
    @Override
    public final Object visit(InsertOperation insertOperation) {
        throw new IllegalStateException("An insert operation on the item is already in the queue.");
    }

    /**
     * An update that follows a queued insert is absorbed, and the existing insert is returned as
     * the resulting operation.
     */
    @Override
    public final Object visit(UpdateOperation updateOperation) {
        return (InsertOperation)this.target;
    }

    /**
     * Returns null while the queued insert is in any state other than Failed; the delete itself is
     * returned only after a failed insert.
     */
    @Override
    public final Object visit(DeleteOperation deleteOperation) {
        return ((InsertOperation)this.target).e != MobileServiceTableOperationState.Failed ? null : deleteOperation;
    }

    /**
     * Supplies the shared error for every builder path that finds its needed slot already filled,
     * or gets a leaf where no slot exists.
     */
    public static QueryException invalidQuery() {
        return new QueryException("Invalid query operations sequence.");
    }

    /**
     * Kinds 7, 9 and 10 pass the error to their target's listener. Kind 8 and every other kind
     * only log it, with a prefix naming announcements or surveys.
     */
    public final void handleError(Throwable throwable) {
        switch (this.kind) {
            case 7: {
                ((com.instabug.survey.announcements.b_2)this.target).b(throwable);
                return;
            }
            case 8: {
                ComposeUtils.logError(throwable, new StringBuilder("Submitting announcement got error: "), "IBG-Surveys");
                return;
            }
            case 9: {
                ((com.instabug.survey.network.c_2)this.target).a.onError(throwable);
                return;
            }
            case 10: {
                ((com.instabug.survey.network.f_2)this.target).a.a(throwable);
                return;
            }
            default: {
                ComposeUtils.logError(throwable, new StringBuilder("Submitting surveys got error: "), "IBG-Surveys");
            }
        }
    }

    public final void handleResponse(JSONObject jSONObject) {
        switch (this.kind) {
            case 7: {
                try {
                    // The fetch time is saved before the null check and parsing, so it is updated
                    // even when the response turns out null or malformed.
                    com.instabug.survey.announcements.settings.a_2.b().b(TimeUtils.currentTimeMillis());

                    // A null body becomes a NullPointerException, which is reported through the
                    // same error path as a parse failure.
                    if (jSONObject != null) {
                        List parsedAnnouncements = com.instabug.survey.announcements.models.a_2.a(jSONObject);
                        ((com.instabug.survey.announcements.b_2)this.target).c(parsedAnnouncements);
                        return;
                    }

                    ((com.instabug.survey.announcements.b_2) this.target).b(new NullPointerException("json response is null"));
                } catch (JSONException e) {
                    ((com.instabug.survey.announcements.b_2) this.target).b(e);
                }

                return;
            }
            case 9: {
                if (jSONObject != null) {
                    InstabugSDKLogger.d("IBG-Surveys", "resolveCountryCode succeed");
                    com.instabug.survey.models.a_2 response = new com.instabug.survey.models.a_2();

                    try {
                        // Parses from the serialized string. On success the target is notified
                        // before both timestamps are saved, so a JSONException leaves the
                        // timestamps unchanged.
                        response.fromJson(jSONObject.toString());
                        ((com.instabug.survey.network.c_2)this.target).a.a(response);

                        com.instabug.survey.settings.c_2.a(TimeUtils.currentTimeMillis());
                        com.instabug.survey.announcements.settings.a_2.a(TimeUtils.currentTimeMillis());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((com.instabug.survey.network.c_2)this.target).a.onError(e);
                    }
                } else {
                    // A null response is only logged, and the target's listener gets neither a
                    // result nor an error.
                    InstabugSDKLogger.e("IBG-Surveys", "resolveCountryCode succeed: but response is null");
                }

                return;
            }
            default: {
                try {
                    // The time is stored before any parsing, as in the announcement branch.
                    com.instabug.survey.settings.c_2.b(TimeUtils.currentTimeMillis());

                    if (jSONObject != null) {
                        List parsedSurveys = Survey.fromJson(jSONObject);
                        // Paused surveys from the same body are appended after the regular ones,
                        // so the listener gets one combined list.
                        parsedSurveys.addAll(Survey.getPausedSurveysFromJson(jSONObject));
                        ((com.instabug.survey.network.f_2)this.target).a.a(parsedSurveys);
                        return;
                    }

                    ((com.instabug.survey.network.f_2)this.target).a.a(new NullPointerException("Json response is null"));
                } catch (JSONException e) {
                    ((com.instabug.survey.network.f_2)this.target).a.a(e);
                }
            }
        }
    }

    /**
     * The Boolean result is never read; only reaching this method triggers the bookkeeping.
     */
    public final void onSubmitResult(Boolean apiResult) {
        switch (this.kind) {
            case 8: {
                ((com.instabug.survey.announcements.models.a_2)this.target).k.q = com.instabug.survey.common.models.f_2.SYNCED;
                ((com.instabug.survey.announcements.models.a_2)this.target).b().clear();
                com.instabug.survey.announcements.cache.d_2.c((com.instabug.survey.announcements.models.a_2)this.target);
                return;
            }
            default: {
                // Hands the survey to the two static routines, in this order.
                com.instabug.survey.network.service.c_2.c((Survey)this.target);
                com.instabug.survey.cache.l_2.c((Survey)this.target);
            }
        }
    }

    /**
     * Fills the target's single open child slot and returns that parent: the right operand of a
     * binary operator under kind 23, or the child of a unary node otherwise. A slot that is
     * already set causes invalidQuery, so a node never receives a second child.
     */
    public final QueryNode attachChild(QueryNode queryNode) {
        switch (this.kind) {
            case 23: {
                BinaryOperatorNode binaryOperatorNode = (BinaryOperatorNode) this.target;

                if (binaryOperatorNode.right != null) {
                    throw invalidQuery();
                }

                binaryOperatorNode.right = queryNode;

                return binaryOperatorNode;
            }
            default: {
                UnaryQueryNode unaryQueryNode = (UnaryQueryNode) this.target;

                if (unaryQueryNode.child != null) {
                    throw invalidQuery();
                }

                unaryQueryNode.child = queryNode;

                return unaryQueryNode;
            }
        }
    }

    /**
     * Joins a new binary operator with the node held in target and returns whichever node ends up
     * as the root.
     */
    public final QueryNode combineNode(BinaryOperatorNode binaryOperatorNode) {
        QueryNode node;
        switch (kind) {
            case 23: {
                BinaryOperatorNode a = (BinaryOperatorNode) target;
                // If the target operator is complete, it becomes the new operator's left operand
                // and the new operator is the root; for example, target x eq 1 meeting an empty
                // and operator yields and(left = x eq 1). Otherwise the new operator fills the
                // target's right slot.
                if (a.right != null) {
                    if (binaryOperatorNode.left != null) {
                        throw invalidQuery();
                    }

                    binaryOperatorNode.left = a;
                    node = binaryOperatorNode;
                } else {
                    a.right = binaryOperatorNode;
                    node = a;
                }
                break;
            }
            case 24: {
                // Under kinds 24 to 26, the leaf held in target (a constant, field or function
                // call) becomes the new operator's left operand. An operator whose left is already
                // set is rejected.
                if (binaryOperatorNode.left != null) {
                    throw invalidQuery();
                }

                binaryOperatorNode.left = (ConstantNode) target;
                node = binaryOperatorNode;
                break;
            }
            case 25: {
                if (binaryOperatorNode.left != null) {
                    throw invalidQuery();
                }

                binaryOperatorNode.left= (FieldNode) target;
                node = binaryOperatorNode;
                break;
            }
            case 26: {
                if (binaryOperatorNode.left != null) {
                    throw invalidQuery();
                }

                binaryOperatorNode.left = (FunctionCallNode) target;
                node = binaryOperatorNode;
                break;
            }
            case 27: {
                // Dispatches a second time: the target node accepts a kind-23 visitor whose target
                // is the new operator, so the target's own type picks the outcome. A ConstantNode
                // target, for example, reaches attachChild under kind 23 and is stored as the new
                // operator's right operand.
                QueryNode right = (QueryNode) target;
                node = (QueryNode) right.accept(new DispatchCallback(binaryOperatorNode,23));
                break;
            }
            default: {
                UnaryQueryNode unaryQueryNode = (UnaryQueryNode) target;
                // A unary node that already has a child becomes the operator's left operand, while
                // one without a child takes the operator as its child.
                if (unaryQueryNode.child != null) {
                    if (binaryOperatorNode.left != null) {
                        throw invalidQuery();
                    }

                    binaryOperatorNode.left = unaryQueryNode;
                    node = binaryOperatorNode;
                } else {
                    unaryQueryNode.child = binaryOperatorNode;
                    node = unaryQueryNode;
                }
            }
        }

        return node;
    }

    /**
     * Under kinds 24 to 26 the target is itself a leaf with no slot, so meeting a constant is
     * invalid.
     */
    public final QueryNode visitBinaryOp(ConstantNode constantNodeP) {
        switch (this.kind) {
            case 23: return this.attachChild(constantNodeP);
            case 24: throw invalidQuery();
            case 25: throw invalidQuery();
            case 26: throw invalidQuery();
            // Under kind 27, re-dispatches on the target's type with a kind-24 visitor that
            // carries the constant.
            case 27: {
                QueryNode queryNode = (QueryNode) this.target;
                return (QueryNode) queryNode.accept(new DispatchCallback(constantNodeP,24));
            }
            default: return this.attachChild(constantNodeP);
        }
    }

    /**
     * Adds nothing to the request and returns the next callback's future unchanged.
     */
    @Override
    public final ListenableFuture handleRequest(ServiceFilterRequest request, NextServiceFilterCallback callback) {
        return callback.onNext(request);
    }

    /**
     * Follows the same rules as visitBinaryOp for a field node, and kind 27 re-dispatches with
     * kind 25.
     */
    public final QueryNode visitUnaryOp(FieldNode fieldNode) {
        switch (this.kind) {
            case 23: return this.attachChild(fieldNode);
            case 24: throw invalidQuery();
            case 25: throw invalidQuery();
            case 26: throw invalidQuery();
            case 27: {
                QueryNode queryNode = (QueryNode) this.target;
                return (QueryNode) queryNode.accept(new DispatchCallback(fieldNode,25));
            }
            default: return this.attachChild(fieldNode);
        }
    }

    /**
     * Follows the same rules for a function call node, and kind 27 re-dispatches with kind 26.
     */
    public final QueryNode visitJoin(FunctionCallNode functionCallNode) {
        switch (this.kind) {
            case 23: return this.attachChild(functionCallNode);
            case 24: throw invalidQuery();
            case 25: throw invalidQuery();
            case 26: throw invalidQuery();
            case 27: {
                QueryNode queryNode = (QueryNode) this.target;
                return (QueryNode) queryNode.accept(new DispatchCallback(functionCallNode,26));
            }
            default: return this.attachChild(functionCallNode);
        }
    }

    /**
     * Follows the same rules for a unary node.
     */
    public final QueryNode visitLiteral(UnaryQueryNode unaryQueryNode) {
        switch (this.kind) {
            case 23: return this.attachChild(unaryQueryNode);
            case 24: throw invalidQuery();
            case 25: throw invalidQuery();
            case 26: throw invalidQuery();
            case 27: {
                QueryNode queryNode = (QueryNode) this.target;
                // Kind 28 falls to the default branch, which attaches to the unary node.
                return (QueryNode) queryNode.accept(new DispatchCallback(unaryQueryNode,28));
            }
            default: return this.attachChild(unaryQueryNode);
        }
    }

    @Override
    public final void onCompleted(MobileServiceUser mobileServiceUser, Exception exception, ServiceFilterResponse serviceFilterResponse) {
        // Only a MobileServiceException with a cause supplies the cause's message; any other
        // exception, or none, leaves the message null.
        String errorMessage = exception instanceof MobileServiceException && exception.getCause() != null ? exception.getCause().getMessage() : null;
        CustomTabsLoginActivity customTabsLoginActivity = (CustomTabsLoginActivity) this.target;
        final int REQUEST_CODE = CustomTabsLoginActivity.h;

        // The completion intent carries the user and the message, and it is started before the
        // activity finishes.
        customTabsLoginActivity.startActivity(CustomTabsIntermediateActivity.createLoginCompletionIntent(customTabsLoginActivity, mobileServiceUser, errorMessage));
        customTabsLoginActivity.finish();
    }

    /**
     * Every kind routes to handleError, whose own switch picks the target, and the argument must
     * be a Throwable.
     */
    @Override
    public final void onFailed(Object invocation) {
        switch (this.kind) {
            case 7: { this.handleError((Throwable)invocation); return; }
            case 8: { this.handleError((Throwable)invocation); return; }
            case 9: { this.handleError((Throwable)invocation); return; }
            case 10: { this.handleError((Throwable)invocation); return; }
            default: { this.handleError((Throwable)invocation); return; }
        }
    }

    /**
     * Runs the request synchronously and returns a future that is already completed with either
     * the response or an error.
     */
    @Override
    public final ListenableFuture onNext(ServiceFilterRequest serviceFilterRequestP) {
        SettableFuture returnValue = SettableFuture.create();
        ServiceFilterResponse response = null;

        try {
            response = serviceFilterRequestP.execute();
            int statusCode = response.getStatus().code;

            // Only 2xx codes count as success.
            if (statusCode >= 200 && statusCode < 300) {
                returnValue.set(response);
            } else {
                String responseText = response.getContent();
                // A blank or missing body is replaced by a short code message, so status 404 with
                // empty content gives {'code': 404}.
                String errorMsg = responseText != null && !responseText.trim().equals("") ? responseText : String.format("{'code': %d}", statusCode);
                throw new MobileServiceException(errorMsg, response);
            }

            return returnValue;
        } catch (MobileServiceException ex) {
            returnValue.setException(ex);
        } catch (Exception ex) {
            returnValue.setException(new MobileServiceException("Error while processing request.", ex, response));
        }

        return returnValue;
    }

    /**
     * Kinds 7, 9 and 10 expect a JSONObject and go to handleResponse. Kind 8 and all other kinds
     * expect a Boolean and go to onSubmitResult.
     */
    @Override
    public final void onSucceeded(Object jSONObject) {
        switch (this.kind) {
            case 8: { this.onSubmitResult((Boolean)jSONObject); return; }
            case 9: { this.handleResponse((JSONObject)jSONObject); return; }
            case 7: { this.handleResponse((JSONObject)jSONObject); return; }
            case 10: { this.handleResponse((JSONObject)jSONObject); return; }
            default: { this.onSubmitResult((Boolean)jSONObject); return; }
        }
    }

    @Override
    public final void onSuccess(Object mobileServiceUser) {
        ((GoogleAccountCallback)target).future.set((MobileServiceUser)mobileServiceUser);
    }

    /**
     * Ignores the keys, timestamp and etag and returns only the TableName property as a string. If
     * the map lacks that key, get returns null and the call throws NullPointerException.
     */
    @Override
    public final Object resolve(String partitionKey, String rowKey, Date timeStamp, HashMap properties, String etag) {
        return ((EntityProperty)properties.get("TableName")).getValueAsString();
    }

    @Override
    public final void run() {
        // Passes the target to the matching settings overload: as a finish callback for kind 4, a
        // show callback for kind 5, and a dismiss callback for any other kind.
        switch (this.kind) {
            case 4: { com.instabug.survey.settings.c_2.a((OnFinishCallback)this.target); return; }
            case 5: { com.instabug.survey.settings.c_2.a((OnShowCallback)this.target); return; }
            default: { com.instabug.survey.settings.c_2.a((OnDismissCallback)this.target); return; }
        }
    }

    /**
     * Emits at most one view per subscription: the iterator's next element if there is one,
     * otherwise completion. The iterator is shared, so each subscription advances it by one.
     */
    @Override
    public final void subscribe(MaybeEmitter emitter) {
        if(((Iterator)this.target).hasNext()) {
            emitter.onSuccess((View)((Iterator)target).next());
            return;
        }

        emitter.onComplete();
    }

    @Override
    public final String toString() {
        // Kind 14 renders the target throwable's full stack trace into a string, and other kinds
        // fall back to the default object text.
        switch (this.kind) {
            case 14: { StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                ((Throwable)this.target).printStackTrace(printWriter);
                return writer.toString(); }

            default: { return super.toString(); }
        }
    }

    /**
     * Passes the header map straight to the transformer held in the target's c field.
     */
    @Override
    public final void updateHeaders(Map headers) {
        ((HttpConfiguration)this.target).c.updateHeaders(headers);
    }
}
