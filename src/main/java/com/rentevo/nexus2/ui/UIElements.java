package com.rentevo.nexus2.ui;

import java.util.ArrayList;

/**
 * The UI areas of a UIControllerView, in the order they were added.
 */
public class UIElements {
	private final ArrayList<Object> elements = new ArrayList<Object>();

	public void addElement(Object element) {
		elements.add(element);
	}

	/** Null when there is no element at index. */
	public Object getElement(int index) {
		return index < elements.size() ? elements.get(index) : null;
	}

	public int getElemetsSize() {
		return elements.size();
	}
}
