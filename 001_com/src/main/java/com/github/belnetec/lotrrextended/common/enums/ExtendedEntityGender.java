package com.github.belnetec.lotrrextended.common.enums;

/**
 * Gender of the mod's gendered animals. The id is the synced value; the name is what is saved in
 * NBT under "EntityGender". UNKNOWN (id 3) is the value before spawn or load sets one.
 */
public enum ExtendedEntityGender {
	MALE(0, "male"),
	FEMALE(1, "female"),
	GENDERLESS(2, "genderless"),
	UNKNOWN(3, "unknown");

	private final int genderId;
	private final String genderName;

	ExtendedEntityGender(int genderId, String genderName) {
		this.genderId = genderId;
		this.genderName = genderName;
	}

	public int getGenderId() {
		return genderId;
	}

	public String getGenderName() {
		return genderName;
	}

	public boolean isMale() {
		return this == MALE;
	}

	/** The gender with this id; UNKNOWN for any other id. */
	public static ExtendedEntityGender byGenderId(int id) {
		for (ExtendedEntityGender gender : values()) {
			if (gender.genderId == id) {
				return gender;
			}
		}
		return UNKNOWN;
	}

	/** The gender with this name; UNKNOWN for any other name. */
	public static ExtendedEntityGender byGenderName(String name) {
		for (ExtendedEntityGender gender : values()) {
			if (gender.genderName.equals(name)) {
				return gender;
			}
		}
		return UNKNOWN;
	}
}
