/*
 * Builds a folder path from h_2.o() and the given name, and loads a slice of that folder's PNG
 * images in the natural-sorted order that ReversibleImageList.listPngs gives. loadRange returns
 * null when h_2.j(path) is false or any read throws an IOException.
 */
package org.raltabex.app.evrad;

import com.codename1.z.aa;
import com.codename1.z.h_2;
import com.codename1.z.u;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.raltabex.picker.Logger;

public class ImageFolder {
	private static Logger LOG = Logger.forClass(ImageFolder.class);
	public final String name;
	public final String path;
	
	public ImageFolder(String folder) {
		name = folder;
		path = h_2.o() + "/" + folder + "/";
	}
	
	public List<aa> loadRange(int from, int to) {
		try {
			String path = this.path;
			if (h_2.j(path)) {
				List<String> names = ReversibleImageList.listPngs(path);
				List<aa> images = new ArrayList<aa>();
				int max = names.size();
				
				// Both bounds are inclusive and the end is clamped to the file count, so from=3,
				// to=10 with 5 files loads only indices 3 and 4.
				for (; from <= to && from < max; from++) {
					String filename = names.get(from);
					LOG.logDebug("loading evrad image: " + filename);
					// Each stream is closed after decoding, and one failed file drops the whole
					// slice.
					try (InputStream fs = h_2.m(path + "/" + filename)) {
						images.add(u.a(fs));
					}
				}
				return images;
			}
		} catch (IOException e) {
			LOG.logThrowable(e);
		}
		
		return null;
	}
}
