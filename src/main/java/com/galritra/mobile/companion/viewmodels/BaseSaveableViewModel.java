/*
 * Base for view models of an editable record: it tracks unsaved edits and saves them to the
 * server. init() attaches one listener by reflection to the observable fields, so edits set
 * hasChanges. save() builds a copy with updateCopyForSave and validates it. A new record (id 0) is
 * then created in full. An existing one is first downloaded, checked for a newer edit by another
 * member, and sent only a JSON patch. Each outcome clears the calling flag and posts a mask event
 * on the shared bus, and failures append validation messages. Subclasses supply the calls and the
 * model-to-field binding.
 */
package com.galritra.mobile.companion.viewmodels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.galritra.mobile.companion.Constants;
import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnShowMask;
import com.galritra.mobile.companion.events.OnShowMessage;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.models.helpers.ApiModel;
import com.galritra.mobile.companion.services.RestService;
import com.galritra.mobile.companion.utilities.ErrorProcessor;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.wrappers.CallbackWrapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.flipkart.zjsonpatch.DiffFlags;
import com.flipkart.zjsonpatch.JsonDiff;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSaveableViewModel<T extends ApiModel> extends BaseViewModel<T> {
    /**
     * Set true by the reflected listener on any tracked field edit, and set back to false 20 ms
     * after state is rebound from the model.
     */
    public final ObservableField<Boolean> hasChanges = new ObservableField<>(false);
    /**
     * Set at the start of each save from the copy's id, 0 meaning new. Before any save it is
     * false, so the success texts read as updates.
     */
    private boolean isNew = false;

    public BaseSaveableViewModel(T model, Context context) {
        super(model, context);
        ManageCompanion.bus.register(this);
        // This runs inside the base constructor, before a subclass's field initializers, so an
        // override cannot rely on subclass fields being set yet.
        onInit();
    }

    protected void onInit() {

    }

    protected abstract io.reactivex.Observable<T> getCreateCall(T newModel);

    protected abstract io.reactivex.Observable<T> getDownloadCall();

    protected abstract io.reactivex.Observable<T> getUpdateCall(JsonNode patch);

    /**
     * delete() chains straight onto the returned value, so a subclass that offers deletion
     * overrides this.
     */
    protected Completable getDeleteCall() {
        return null;
    }

    protected abstract void bindModelToViewModel();

    /**
     * Returns the model to send, built from the current field values. Null aborts save() with the
     * retry message and a toast.
     */
    public abstract T updateCopyForSave();

    public abstract boolean validate();

    /**
     * Replacing the model rebinds the fields and schedules hasChanges to reset. The listener is
     * called 55 ms later on the main looper, so it runs after the calling flag and mask are
     * cleared below.
     */
    public void afterSaveSuccess(T updatedModel, SaveListener<T> saveListener) {
        updateModel(updatedModel);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (saveListener != null) {
                saveListener.onSuccess(updatedModel);
            }
        }, 55);
        isCalling().set(false);
        ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
    }

    /**
     * Errors are joined with commas into one SaveError, so ["a","b"] gives "a,b". They are also
     * added after the existing messages as validation entries, which clearErrors removes on the
     * next save or delete.
     */
    public void afterSaveFailed(List<String> errors, SaveListener<T> saveListener) {
        isCalling().set(false);
        ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
        if (saveListener != null) {
            saveListener.onError(new SaveError(TextUtils.join(",", errors)));
        }

        List<SystemMessage> systemMessages = new ArrayList<>();
        systemMessages.addAll(getErrorMessages().get());
        for (String error : errors) {
            systemMessages.add(SystemMessage.getValidationMessage(error));
        }

        getErrorMessages().set(systemMessages);

    }

    public int getCreationMessage() {
        return R.string.create_successful;
    }

    public int getUpdateMessage() {
        return R.string.update_successful;
    }

    public int getDeleteMessage() {
        return R.string.delete_successful;
    }

    public int getTaskSuccessMessage() {
        return (isNew) ? R.string.task_created : R.string.task_updated;
    }

    public int getContactSuccessMessage() {
        return (isNew) ? R.string.contact_saved : R.string.contact_updated;
    }

    private int getSuccessMessage() {
        return (isNew) ? getCreationMessage() : getUpdateMessage();
    }

    public void showSuccessMessage() {
        Context context = getContext();
        if (context != null) {
            ManageCompanion.bus.post(new OnShowMessage(context.getString(getSuccessMessage()), false));
        }
    }

    /**
     * Task and contact keys pick their own texts. Any other value falls back to the create or
     * update text.
     */
    public void showSuccessMessage(int type) {
        Context context = getContext();
        if (context != null) {
            switch (type) {
                case Constants.KEY_TASK:
                    ManageCompanion.bus.post(new OnShowMessage(context.getString(getTaskSuccessMessage()), false));
                    break;
                case Constants.KEY_CONTACT:
                    ManageCompanion.bus.post(new OnShowMessage(context.getString(getContactSuccessMessage()), false));
                    break;
                default:
                    ManageCompanion.bus.post(new OnShowMessage(context.getString(getSuccessMessage()), false));
            }
        }
    }

    public void showDeleteMessage() {
        Context context = getContext();
        if (context != null) {
            ManageCompanion.bus.post(new OnShowMessage(context.getString(getDeleteMessage()), false));
        }
    }

    /**
     * hasChanges is reset after the fields are rebound, but the reset is posted 20 ms later, so it
     * reads true until then.
     */
    public void resetStateFromModel() {
        bindModelToViewModel();
        clearHasChanges();
    }

    /**
     * Subclasses return field names to leave out of change tracking, on top of the global list.
     */
    public List<String> getChangeIgnoreList() {
        return new ArrayList<>();
    }

    public void updateModel(T model) {
        setModel(model);
        resetStateFromModel();
    }

    /**
     * Listeners are attached before hasChanges is cleared. Only a model with id above 0 is
     * downloaded again, and the result rebinds through updateModel.
     */
    public final void init() {
        attachChangeListeners();
        clearHasChanges();

        if (getModel() != null && getModel().getId() > 0) {
            refresh();
        }
    }

    private void attachChangeListeners() {
        Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //plain observable fields always count as a change, CwObservableField only for property 7
                if (!(sender instanceof CwObservableField) || propertyId == 7) {
                    hasChanges.set(true);
                }
            }
        };

        // getFields gives public fields, inherited ones included, and getDeclaredFields adds the
        // concrete class's own non-public fields. Non-public fields of superclasses are not
        // visited.
        Field[] fields = getClass().getFields();
        for (Field field : fields) {
            setCallbackOnFields(observer, field);
        }

        Field[] declaredFields = getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            setCallbackOnFields(observer, field);
        }
    }

    /**
     * These status flags don't count as user edits. hasChanges must stay listed, because the
     * observer itself sets it.
     */
    private List<String> getGlobalChangeIgnoreList(){
        List<String> changeIgnoreList = new ArrayList<>();
        changeIgnoreList.add("hasChanges");
        changeIgnoreList.add("isCalling");
        changeIgnoreList.add("isGettingExtras");
        changeIgnoreList.add("numberOfRecipients");
        changeIgnoreList.add("rejectReason");
        return changeIgnoreList;
    }

    private void setCallbackOnFields(Observable.OnPropertyChangedCallback observer, Field field) {
        List<String> ignoreList = getGlobalChangeIgnoreList();
        ignoreList.addAll(getChangeIgnoreList());
        // This matches fields declared as ObservableField or CwObservableField, or as a supertype
        // of either. A null value or a failed cast ends in the catch and is only logged.
        if ((field.getType().isAssignableFrom(ObservableField.class)
                || field.getType().isAssignableFrom(CwObservableField.class))
                && !ignoreList.contains(field.getName())) {
            field.setAccessible(true);
            try {
                if (field.getType().isAssignableFrom(ObservableField.class)) {
                    ObservableField observableField = (ObservableField) field.get(this);
                    observableField.addOnPropertyChangedCallback(observer);
                } else {
                    CwObservableField observableField = (CwObservableField) field.get(this);
                    observableField.addOnPropertyChangedCallback(observer);
                }

            } catch (Exception e) {
                Log.d("ViewModel error", field.getName() + " is not accessible.");
            }
        }
    }

    /**
     * Only entries with id "validation", the ones failures add, are dropped; other system messages
     * are kept.
     */
    protected void clearErrors() {
        List<SystemMessage> systemMessages = new ArrayList<>();
        for (SystemMessage error : getErrorMessages().get()) {
            if (!error.getId().equals("validation")) {
                systemMessages.add(error);
            }
        }
        getErrorMessages().set(systemMessages);

        // Only public fields are scanned here, so a non-public CwObservableField keeps its error
        // message.
        Field[] declaredFields = getClass().getFields();
        for (Field field : declaredFields) {
            if (field.getType().isAssignableFrom(CwObservableField.class)) {
                field.setAccessible(true);
                try {
                    CwObservableField field1 = (CwObservableField) field.get(this);
                    field1.setErrorMessage(null);
                } catch (Exception e) {
                    Log.d("ViewModel error", "Could not clear error messages for " + field.getName());
                }
            }
        }
    }

    public void save(final SaveListener<T> saveListener) {
        isCalling().set(true);
        clearErrors();

        // The copy, not the bound model, is what gets validated, diffed and sent.
        final T newModel = updateCopyForSave();
        if (newModel == null) {
            if (saveListener != null) {
                saveListener.onError(new IllegalArgumentException("Model copy failed!"));
            }
            isCalling().set(false);
            List<SystemMessage> systemMessages = new ArrayList<>();
            systemMessages.add(SystemMessage.getValidationMessage(getContext().getString(R.string.error_please_retry)));
            getErrorMessages().set(systemMessages);

            Toast.makeText(getContext().getApplicationContext(), R.string.error_please_retry, Toast.LENGTH_LONG).show();
            return;
        }
        this.isNew = (newModel.getId() == 0);

        // A failed validation reports a SaveError without a message. No mask is shown and no
        // request is made.
        if (!validate()) {
            if (saveListener != null) {
                saveListener.onError(new SaveError());
            }
            isCalling().set(false);
        } else {
            ManageCompanion.bus.post(new OnShowMask(true, "maskEvent"));

            // Create and patch results both go through this wrapper, whose onError gets a list of
            // message strings.
            CallbackWrapper<T> wrapper = new CallbackWrapper<T>() {
                @Override
                public void onSuccess(T savedModel) {
                    afterSaveSuccess(savedModel, saveListener);
                }

                @Override
                public void onError(List<String> errors) {
                    afterSaveFailed(errors, saveListener);
                }
            };

            // For an existing record the server copy is downloaded first, so the patch is computed
            // against what the server holds now.
            if (newModel.getId() > 0) {
                Observer<T> downloadObserver = new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        getDisposeBag().add(s);
                    }

                    @Override
                    public void onNext(T serverModel) {
                        List<String> errors = new ArrayList<>();
                        if (serverModel == null) {
                            Context context = getContext();
                            errors.add(context != null ? context.getString(R.string.error_please_retry) : "Something went wrong.");
                            afterSaveFailed(errors, saveListener);
                        } else {
                            // Example: if the server's lastUpdated is 10:05 and the copy's is
                            // 10:00, and updatedBy is another member, the save stops. If updatedBy
                            // matches the current member, ignoring case, or either date is null,
                            // the save goes on.
                            if ((serverModel.getLastUpdated() != null) && (newModel != null && newModel.getLastUpdated() != null)
                                    && serverModel.getLastUpdated().after(newModel.getLastUpdated())) {
                                //Last updated (on server), is after local instance begin edited, and the person editing isn't the updater. Therefore, someone has made concurrent changes.
                                if (!serverModel.getUpdatedBy().equalsIgnoreCase(Credentials.getInstance().getMemberId())) {
                                    Context context = getContext();
                                    errors.add(context != null ? context.getString(R.string.record_updated) : "This record has been updated. Please refresh and try again.");
                                    afterSaveFailed(errors, saveListener);
                                    return; //Return error to user and stop update
                                }
                            }

                            ObjectMapper mapper = RestService.MANAGE.getMapper();
                            // The diff runs from the server tree to the copy's tree, so its
                            // operations turn server state into the local edits. The flag keeps
                            // them as plain add, remove and replace steps rather than move or
                            // copy.
                            JsonNode patch = JsonDiff.asJson(mapper.valueToTree(serverModel), mapper.valueToTree(newModel), (DiffFlags.dontNormalizeOpIntoMoveAndCopy().clone()));
                            Log.d("Patch Values", patch.toString());

                            // An empty patch array means nothing differs, so the server copy is
                            // taken as the saved result without an update call.
                            if (patch.has(0)) {
                                getUpdateCall(patch)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(wrapper);
                            } else {
                                //nothing changed
                                afterSaveSuccess(serverModel, saveListener);
                            }

                        }
                    }

                    // A failed download passes the raw throwable to the listener and shows a
                    // toast, but leaves the error message list untouched.
                    @Override
                    public void onError(Throwable e) {
                        if (saveListener != null) {
                            saveListener.onError(e);
                        }
                        isCalling().set(false);
                        ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
                        Toast.makeText(getContext(), R.string.error_please_retry, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        //handled in on error or the error handler
                    }
                };

                // Requests run on a new thread and results return on the main thread, where the
                // bound fields are set.
                getDownloadCall()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(downloadObserver);
            } else {
                // A new record skips the conflict check and the patch, and the whole copy is sent.
                getCreateCall(newModel)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wrapper);
            }

        }
    }

    /**
     * Failures go through ErrorProcessor and are then handled as in afterSaveFailed. On success
     * the listener is likewise called 55 ms later on the main looper.
     */
    public void delete(final DeleteListener deleteListener) {
        isCalling().set(true);
        clearErrors();
        ManageCompanion.bus.post(new OnShowMask(true, "maskEvent"));

        getDisposeBag().add(getDeleteCall()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        if (deleteListener != null) {
                            deleteListener.onSuccess();
                        }
                    }, 55);

                    isCalling().set(false);
                    ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));

                }, (e) -> {
                    List<String> errors = ErrorProcessor.processResponseError(e);
                    isCalling().set(false);
                    ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
                    if (deleteListener != null) {
                        deleteListener.onError(new SaveError(TextUtils.join(",", errors)));
                    }

                    List<SystemMessage> systemMessages = new ArrayList<>();
                    systemMessages.addAll(getErrorMessages().get());
                    for (String error : errors) {
                        systemMessages.add(SystemMessage.getValidationMessage(error));
                    }

                    getErrorMessages().set(systemMessages);
                }));
    }


    /**
     * The calling flag is set on subscribe and cleared on complete or error. A null item is
     * ignored, and errors are not shown to the user.
     */
    public void refresh() {
        Observer<T> downloadObserver = new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
                isCalling().set(true);
            }

            @Override
            public void onNext(T t) {
                if (t != null) {
                    updateModel(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                isCalling().set(false);
            }

            @Override
            public void onComplete() {
                isCalling().set(false);
            }
        };

        getDownloadCall()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadObserver);
    }

    @Override
    protected void onCleared() {
        // This undoes the bus registration made in the constructor.
        ManageCompanion.bus.unregister(this);
        super.onCleared();
    }

    private void clearHasChanges() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> hasChanges.set(false), 20);
    }

    public interface SaveListener<U> {
        void onSuccess(U model);

        void onError(Throwable error);
    }

    public interface DeleteListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /**
     * Without a message it marks a failed validation; with one it carries the comma-joined server
     * errors.
     */
    public static class SaveError extends Throwable {
        SaveError() {
            super();
        }

        SaveError(String msg) {
            super(msg);
        }
    }
}
