/*
 * A reversed image list backed by the "evrad" folder. fromRange loads a slice of the folder's
 * sorted PNGs and records where the slice starts, so globalIndex can map a position back into the
 * whole folder. loadIndex parses the folder's index.xml into a PageIndex. unpackImages replaces
 * the folder's contents with the bundled zip.
 */
package org.raltabex.app.evrad.gallery;

import com.codename1.z.aa;
import com.codename1.z.h_2;

import java.io.InputStream;
import java.util.List;

import org.raltabex.app.MainApp;
import org.raltabex.app.evrad.ImageFolder;
import org.raltabex.app.evrad.PageIndex;
import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.picker.FileUtil;
import org.raltabex.picker.Logger;
import org.raltabex.app.callback.HttpUtil;

public class EvradImageList extends ReversibleImageList {
	private static Logger LOG = Logger.forClass(EvradImageList.class);
	private static ImageFolder folder = new ImageFolder("evrad");
	
	private int offset;
	
	private EvradImageList(List<aa> images, int offset) {
		// Lists built with an offset are always reversed.
		this(images, true);
		this.offset = offset;
	}
	
	private EvradImageList(List<aa> images, boolean reversed) {
		super(reversed, images);
	}
	
	public int globalIndex(int i) {
		// With offset 10 and 5 images, position 0 maps to stored index 4, giving global index 14.
		return offset + (reversed ? (a() - 1 - i) : i); 
	}
	
	public static String getBasePath() {
		return folder.path;
	}

	public static EvradImageList fromRange(int from, int to) {
		// loadRange can return null on failure, and that null goes straight to the superclass.
		return new EvradImageList(folder.loadRange(from, to), from);
	}
	
	/**
	 * Null when the index cannot be opened or parsed. The folder name is passed as the L10N bundle, so
	 * title attributes are read as translation keys.
	 */
	public static PageIndex loadIndex() {
		PageIndex index = null;
		try (
			InputStream is = h_2.m(folder.path + "index.xml")
		) {
			index = PageIndex.parse(is, MainApp.getIntroForm().getResources(), folder.name);
		} catch (Exception ex) {
			LOG.logThrowable(ex);
		}		
		return index;
	}
	
	public static void unpackImages() {
		InputStream is = h_2.a("/evrad_png.zip");
		// The old folder is cleared first, so no files from an earlier unpack remain.
		FileUtil.deleteRecursive(folder.path);
		HttpUtil.extractZip(is, folder.path);
	}
}
