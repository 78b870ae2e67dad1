/*
 * Supplies the fixed choices offered for feedback, each with an id, a label and a category. The
 * labels come from string resources through the application context, so ManageCompanion.getContext
 * must be available before the static lists are built. Each category pairs a display text with a
 * type string returned by getMachineLearningType.
 */
package com.galritra.mobile.companion.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackIssue
        extends BaseModel {

    private String name;
    private FeedbackCategory category;

    public FeedbackIssue() {
        super();
    }

    public FeedbackIssue(int id, String name, FeedbackCategory category) {
        // this() runs BaseModel's setup before the id is set.
        this();
        this.setId(id);
        this.name = name;
        this.category = category;
    }

    // region Parcelable Methods
    public FeedbackIssue(Parcel in) {
        // Reads the base fields first, then the name, in the order writeToParcel writes them.
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FeedbackIssue> CREATOR = new Parcelable.Creator<FeedbackIssue>() {
        public FeedbackIssue createFromParcel(Parcel in) {
            return new FeedbackIssue(in);
        }

        public FeedbackIssue[] newArray(int size) {
            return new FeedbackIssue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }
    // endregion


    // region Getters and Setters
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    // endregion


    // region BaseModel Methods
    @Override
    public String getStringDescription() {
        return this.name;
    }

    public FeedbackCategory getCategory() {
        return this.category;
    }
    // endregion


    // region Static Methods
    public static List<FeedbackIssue> getFeedbackIssues() {
        // The default issue comes first (id 0, Idea), followed by id 1 (MissingFeature), so the
        // first position is always the default.
        List<FeedbackIssue> list = new ArrayList<>();
        Context context = ManageCompanion.getContext();
        list.add(getDefault());
        list.add(new FeedbackIssue(1, context.getString(R.string.feedback_option_cant_find), FeedbackCategory.MissingFeature));
        return list;
    }

    public static FeedbackIssue getDefault() {
        Context context = ManageCompanion.getContext();
        // Builds a new object on each call, so callers receive separate instances.
        return new FeedbackIssue(0, context.getString(R.string.feedback_option_idea), FeedbackCategory.Idea);
    }
    // endregion

    public enum FeedbackCategory {

        /**
         * The first string is the display text that toString returns, and the second is the type
         * that getMachineLearningType returns. For example, Idea gives "Idea" and
         * "GeneralFeedback".
         */
        MissingFeature("Missing Feature", "FeatureRequest"),
        Idea("Idea", "GeneralFeedback");

        private final String text;
        private final String machineLearningType;

        FeedbackCategory(final String text, final String type) {
            this.machineLearningType = type;
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        public String getMachineLearningType() {
            return machineLearningType;
        }
    }
}
