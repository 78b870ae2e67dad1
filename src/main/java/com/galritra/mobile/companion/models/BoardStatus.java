/*
 * Models one status of a board: its display name, the owning board's id and name, a sort position
 * and several flags. It moves between components as a Parcel. Jackson fills the board id and name
 * by flattening a nested board object through unpackBoard, and statuses sort by sortOrder through
 * compareTo.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.widgets.CwFilterButton;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class BoardStatus extends BaseModel implements CwFilterButton.FilterButton, Parcelable, Comparable<BoardStatus>, Cloneable {

	public static final Creator<BoardStatus> CREATOR = new Creator<BoardStatus>() {
		@Override
		public BoardStatus createFromParcel(Parcel source) {
			return new BoardStatus(source);
		}

		@Override
		public BoardStatus[] newArray(int size) {
			return new BoardStatus[size];
		}
	};

	private String name;

	/**
	 * Filled from the nested board object by unpackBoard, not from a top-level JSON key.
	 */
	private int boardId;

	private String boardName;

	private int sortOrder;

	private boolean displayOnBoard;

	private boolean inactive;

	private boolean closedStatus;

	private boolean timeEntryNotAllowed;

	private boolean defaultFlag;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBoardId() {
		return boardId;
	}

	public void setBoardId(int boardId) {
		this.boardId = boardId;
	}

	public String getBoardName() {
		return boardName;
	}

	public void setBoardName(String boardName) {
		this.boardName = boardName;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public boolean getDisplayOnBoard() {
		return displayOnBoard;
	}

	public void setDisplayOnBoard(boolean displayOnBoard) {
		this.displayOnBoard = displayOnBoard;
	}

	public boolean getInactive() {
		return inactive;
	}

	public void setInactive(boolean inactive) {
		this.inactive = inactive;
	}

	public boolean getClosedStatus() {
		return closedStatus;
	}

	public void setClosedStatus(boolean closedStatus) {
		this.closedStatus = closedStatus;
	}

	public boolean getTimeEntryNotAllowed() {
		return timeEntryNotAllowed;
	}

	public void setTimeEntryNotAllowed(boolean timeEntryNotAllowed) {
		this.timeEntryNotAllowed = timeEntryNotAllowed;
	}

	public boolean getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	/**
	 * Jackson calls this with the nested board JSON object. id must be present and deserialized as
	 * an Integer: a missing id fails on unboxing, and another number type fails the cast.
	 */
	@JsonProperty("board")
	private void unpackBoard(Map<String, Object> board) {
		boardId = (Integer) board.get("id");
		boardName = (String) board.get("name");
	}

	/**
	 * Booleans go out as single bytes, 1 or 0, in the order the Parcel constructor reads them
	 * back, and on reading any non-zero byte counts as true.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.getName());
		dest.writeInt(this.boardId);
		dest.writeString(this.boardName);
		dest.writeInt(this.sortOrder);
		dest.writeByte((byte) (this.displayOnBoard ? 1 : 0));
		dest.writeByte((byte) (this.inactive ? 1 : 0));
		dest.writeByte((byte) (this.closedStatus ? 1 : 0));
		dest.writeByte((byte) (this.timeEntryNotAllowed ? 1 : 0));
		dest.writeByte((byte) (this.defaultFlag ? 1 : 0));
	}

	public BoardStatus() {
	}

	protected BoardStatus(Parcel in) {
		super(in);
		this.name = in.readString();
		this.boardId = in.readInt();
		this.boardName = in.readString();
		this.sortOrder = in.readInt();
		this.displayOnBoard = in.readByte() != 0;
		this.inactive = in.readByte() != 0;
		this.closedStatus = in.readByte() != 0;
		this.timeEntryNotAllowed = in.readByte() != 0;
		this.defaultFlag = in.readByte() != 0;
	}

	/**
	 * Orders ascending by sortOrder only; for example, 2 against 5 gives a negative result, and
	 * equal sortOrders compare as 0 even when the names differ.
	 */
	@Override
	public int compareTo(BoardStatus another) {
		return Integer.compare(this.sortOrder, another.sortOrder);
	}

	@Override
	public String getStringDescription() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A plain super.clone covers the fields declared here because they are all primitives or
	 * immutable strings.
	 */
	@Override
	public BoardStatus clone() throws CloneNotSupportedException {
		return (BoardStatus) super.clone();
	}
}
