/*
 * Describes one module of a screen layout as read from JSON, holding its position, title, display
 * settings, secondary action, items and properties. The section type is kept as its enum constant
 * name, so Gson reads and writes it as a plain string, and getType turns it back into a
 * SectionType on each call. getModuleDisplay supplies a default display when the JSON has none,
 * while equals, hashCode and toString work on the stored fields as they are.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.CardSize;
import app.model.SectionType;
import app.model.ShapeType;

import java.util.List;
import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

public class Module {

	@Expose
	@SerializedName("id")
	private final String id;
	@Expose
	@SerializedName("index")
	private final int index;
	@Expose
	@SerializedName("type")
	private final String type;
	@Expose
	@SerializedName("title")
	private final String title;
	@Expose
	@SerializedName("display")
	private final ModuleDisplay moduleDisplay;
	@Expose
	@SerializedName("secondaryAction")
	private final SecondaryAction secondaryAction;
	@Expose
	@SerializedName("items")
	private final List<ModuleItem> items;
	@Expose
	@SerializedName("properties")
	private final ModuleProperties properties;

	public Module(
			String id,
			int index,
			SectionType type,
			String title,
			ModuleDisplay moduleDisplay,
			SecondaryAction secondaryAction,
			List<ModuleItem> items,
			ModuleProperties properties
	) {
		this.id = id;
		this.index = index;
		// A null type stays null; any other type is stored as its constant name, which getType
		// later passes to SectionType.fromName.
		this.type = type != null ? type.name() : null;
		this.title = title;
		this.moduleDisplay = moduleDisplay;
		this.secondaryAction = secondaryAction;
		this.items = items;
		this.properties = properties;
	}

	// Falls back to a single-height rectangle display when none is set.
	@NonNull2
	public ModuleDisplay getModuleDisplay() {
		// The default is built anew on each call and never written to the field, so equals and
		// hashCode still see a null display.
		return moduleDisplay != null ? moduleDisplay : new ModuleDisplay(ShapeType.RECTANGLE, CardSize.SINGLE, null);
	}

	public String getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	@Nullable2
	public List<ModuleItem> getItems() {
		return items;
	}

	public ModuleProperties getProperties() {
		return properties;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Display is compared as the stored field, not the getModuleDisplay fallback, so a module
		// with no display differs from one that explicitly holds the default display.
		Module module = (Module) o;
		return index == module.index &&
				Objects.equals(id, module.id) &&
				Objects.equals(type, module.type) &&
				Objects.equals(title, module.title) &&
				Objects.equals(moduleDisplay, module.moduleDisplay) &&
				Objects.equals(secondaryAction, module.secondaryAction) &&
				Objects.equals(items, module.items) &&
				Objects.equals(properties, module.properties);
	}

	public SecondaryAction getSecondaryAction() {
		return secondaryAction;
	}

	public String getTitle() {
		return title;
	}

	@Nullable2
	public SectionType getType() {
		return SectionType.fromName(type);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, index, type, title, moduleDisplay, secondaryAction, items, properties);
	}

	@Override
	public String toString() {
		return "Module{" +
				"id='" + id + '\'' +
				", index=" + index +
				", type='" + type + '\'' +
				", title='" + title + '\'' +
				", display=" + moduleDisplay +
				", secondaryAction=" + secondaryAction +
				", items=" + items +
				", properties=" + properties +
				'}';
	}
}
