package org.raltabex.app.settings;

import com.codename1.v.e;
import com.codename1.v.m;
import com.codename1.v.o;

import org.raltabex.picker.StorageValue;

public class EzanSettings implements m {
	/**
	 * These ids must match the cases in getAlarmTypeName. getSoundFile accepts only 0..3 of them.
	 */
	public static final int[] alarmTypeIds = new int[]{0, 1, 2, 3, 4};
	public final StorageValue<EzanSettings> active
			= new StorageValue<EzanSettings>("isActive", false);
	public final e<EzanSettings> alarmType
			= new e<EzanSettings>("alarmType", 1);
	public final e<EzanSettings> alarmOffset
			= new e<EzanSettings>("alarmOffset", 0);

	/**
	 * Only these three fields are listed here, so other members are not part of the stored form.
	 */
	private final o metadata
			= new o(this, "VakitEzanSettings",
			active.getStorage(), alarmType, alarmOffset
	);

	@Override
	public o a() {
		return metadata;
	}

	/**
	 * Returns the name of the alarm.
	 *
	 * @param full indicates if a full name should be returned (for ezan)
	 * @return the name
	 */
	public String getAlarmName(boolean full) {
		return getAlarmTypeName(alarmType.P_(), full);
	}

	/**
	 * Returns the name of the alarm type.
	 *
	 * @param typeNumber the internal number of the type
	 * @param full if TRUE a full name is returned (for ezan)
	 * @return the name
	 */
	public static String getAlarmTypeName(int typeNumber, boolean full) {
		String name;
		switch (typeNumber) {
			case 0:
				name = "alarmTypeAthanLong";
				break;
			case 1:
				// Only type 1 depends on "full". Every other type returns the same key either way.
				name = full ? "alarmTypeAthan" : "alarmTypeAthanShort";
				break;
			case 2:
				name = "alarmType1";
				break;
			case 3:
				name = "alarmType2";
				break;
			case 4:
				name = "alarmTypeNone";
				break;
			default:
				// Values outside 0..4 are rejected here.
				throw new IllegalStateException("unknown alarm type!");
		}
		return name;
	}

}
