/*
 * Models one configuration question and the user's answer to it, built either from a question
 * definition or from server JSON, and shown as a dynamic widget through the CwDynamicWidget
 * getters. Jackson reads the question text, sequence, decimals, field type and required flag from
 * JSON but writes back answerId, questionId and answer, while configId, entryType and the widget
 * getters here are kept out of JSON. The object also travels between Android components as a
 * Parcelable and can be shallow-cloned.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.ConfigQuestionEntryType;
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType;
import com.galritra.mobile.companion.utilities.ParcelUtilsKt;
import com.galritra.mobile.companion.widgets.CwDynamicWidget;
import com.galritra.mobile.companion.widgets.CwWidgetType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfigurationQuestion implements Cloneable, Parcelable, CwDynamicWidget {

    // server returned properties
    private int answerId;

    /**
     * Neither read from nor written to JSON; it is set through setConfigId and carried in the
     * parcel.
     */
    @JsonIgnore
    private int configId;

    // question properties
    private int questionId;
    /**
     * WRITE_ONLY lets Jackson set this from incoming JSON but keeps it out of serialized output;
     * the same holds for the annotated fields below.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String question;
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private double sequenceNumber;
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private int numberOfDecimals;

    // user interactable properties
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private ConfigQuestionFieldType fieldType;
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private boolean requiredFlag;
    private String answer;

    @JsonIgnore
    private ConfigQuestionEntryType entryType;

    public ConfigurationQuestion() {

    }

    /**
     * A definition with no decimals count gives 0; answerId and answer stay unset, so getAnswerId
     * returns null until an id is set.
     */
    public ConfigurationQuestion(ConfigurationTypeQuestion configTypeQuestion) {
        questionId = configTypeQuestion.getId();
        question = configTypeQuestion.getQuestion();
        sequenceNumber = configTypeQuestion.getSequenceNumber();
        numberOfDecimals = configTypeQuestion.getNumberOfDecimals() != null ? configTypeQuestion.getNumberOfDecimals() : 0;
        fieldType = configTypeQuestion.getFieldType();
        requiredFlag = configTypeQuestion.getRequiredFlag();
        entryType = configTypeQuestion.getEntryType();
    }

    /**
     * Reads in the same order writeToParcel writes; enum values travel as their string values, and
     * a null string is turned into an empty string before fromString.
     */
    public ConfigurationQuestion(Parcel in) {
        answerId = in.readInt();
        configId = in.readInt();
        questionId = in.readInt();
        question = in.readString();
        answer = in.readString();
        sequenceNumber = in.readDouble();
        numberOfDecimals = in.readInt();
        String fieldTypeStr = in.readString();
        fieldType = ConfigQuestionFieldType.fromString(fieldTypeStr == null ? "" : fieldTypeStr);
        requiredFlag = ParcelUtilsKt.readBool(in);
        String entryTypeStr = in.readString();
        entryType = ConfigQuestionEntryType.fromString(entryTypeStr == null ? "" : entryTypeStr);
    }

    public Integer getAnswerId() {
        // An id of 0 is treated as no answer id and becomes null, so JSON output carries null
        // instead of 0.
        return answerId == 0 ? null : answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public double getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(double sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getNumberOfDecimals() {
        return numberOfDecimals;
    }

    public void setNumberOfDecimals(int numberOfDecimals) {
        this.numberOfDecimals = numberOfDecimals;
    }

    public ConfigQuestionFieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(ConfigQuestionFieldType fieldType) {
        this.fieldType = fieldType;
    }

    public boolean isRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(boolean requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public ConfigQuestionEntryType getEntryType() {
        return entryType;
    }

    public void setEntryType(ConfigQuestionEntryType entryType) {
        this.entryType = entryType;
    }

    @Override
    public ConfigurationQuestion clone() throws CloneNotSupportedException {
        // Object.clone copies every field shallowly into the new question.
        return (ConfigurationQuestion) super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerId);
        dest.writeInt(configId);
        dest.writeInt(questionId);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeDouble(sequenceNumber);
        dest.writeInt(numberOfDecimals);
        // A null enum is written as a null string, which the reading constructor turns into an
        // empty string.
        dest.writeString(fieldType != null ? fieldType.getValue() : null);
        ParcelUtilsKt.writeBool(dest, requiredFlag);
        dest.writeString(entryType != null ? entryType.getValue() : null);
    }

    public static final Creator<ConfigurationQuestion> CREATOR = new Creator<ConfigurationQuestion>() {
        @Override
        public ConfigurationQuestion createFromParcel(Parcel in) {
            return new ConfigurationQuestion(in);
        }

        @Override
        public ConfigurationQuestion[] newArray(int size) {
            return new ConfigurationQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonIgnore
    @Override
    public String getText() {
        // A null or empty answer is shown as a single space rather than an empty string.
        return (answer != null && !answer.isEmpty()) ? answer : " ";
    }

    @JsonIgnore
    @Override
    public String getPlaceholderText() {
        // Example: sequence 3.0 prints as "3" and 2.5 as "2.5", so a required question "Serial"
        // with sequence 3.0 reads "3: Serial*".
        String sequenceNumberString;
        if (sequenceNumber % 1 == 0) {
            sequenceNumberString = String.format("%.0f", sequenceNumber);
        } else {
            sequenceNumberString = "" + sequenceNumber;
        }
        return sequenceNumberString + ": " + question + (requiredFlag ? "*" : "");
    }

    @JsonIgnore
    @Override
    public boolean getIsRequired() {
        return requiredFlag;
    }

    @JsonIgnore
    @Override
    public int getDecimalPlaces() {
        return numberOfDecimals;
    }

    @JsonIgnore
    @Override
    public double getSortOrder() {
        return sequenceNumber;
    }

    @JsonIgnore
    @Override
    public CwWidgetType getViewType() {
        // The field type's value is uppercased to match a CwWidgetType constant name; a null field
        // type or a value with no matching constant throws, and the question falls back to TEXT.
        try {
            return CwWidgetType.valueOf(fieldType.getValue().toUpperCase());
        } catch (Exception e) {
            return CwWidgetType.TEXT;
        }
    }
}
