/*
 * Display settings of a module: item shape, card height and how many items fit on screen, all
 * optional in the JSON. The constructor stores the shape by its value field and the height by its
 * constant name. The getters convert them back through ShapeType.fromValue and CardSize.fromName
 * on every call.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.CardSize;
import app.model.ShapeType;

import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

public class ModuleDisplay {

	@Expose
	@SerializedName("itemShape")
	@Nullable2
	private final String itemShape;

	@Expose
	@SerializedName("height")
	@Nullable2
	private final String height;

	@Expose
	@SerializedName("itemsOnScreen")
	@Nullable2
	private final Integer itemsOnScreen;

	public ModuleDisplay(
			@Nullable2 ShapeType itemShape,
			@Nullable2 CardSize height,
			@Nullable2 Integer itemsOnScreen
	) {
		// Shape and height are stored in different forms, so JSON written from this class carries
		// the shape's value and the height's constant name. Each lookup in the getters must match
		// its form.
		this.itemShape = itemShape != null ? itemShape.value : null;
		this.height = height != null ? height.name() : null;
		this.itemsOnScreen = itemsOnScreen;
	}

	@NonNull2
	public CardSize getHeight() {
		return CardSize.fromName(height);
	}

	@NonNull2
	public ShapeType getItemShape() {
		return ShapeType.fromValue(itemShape);
	}

	@Nullable2
	public Integer getItemsOnScreen() {
		return itemsOnScreen;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof ModuleDisplay)) return false;

		ModuleDisplay display = (ModuleDisplay) o;
		return Objects.equals(itemShape, display.itemShape) &&
				Objects.equals(height, display.height) &&
				Objects.equals(itemsOnScreen, display.itemsOnScreen);
	}

	@Override
	public int hashCode() {
		return Objects.hash(itemShape, height, itemsOnScreen);
	}
}
