// Stand-in for JEI 19 (1.21.1): runs a plugin's registrations as JEI does once a level with recipes is
// loaded, and lays a recipe out through a recording builder, then has its category draw it.
package host;

import java.util.*;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiRuntime implements mezz.jei.api.registration.IRecipeCategoryRegistration, mezz.jei.api.registration.IRecipeRegistration,
		mezz.jei.api.registration.IRecipeCatalystRegistration {
	public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
	public JeiRuntime(mezz.jei.api.IModPlugin plugin) {
		plugin.registerCategories(this);
		plugin.registerRecipes(this);
		plugin.registerRecipeCatalysts(this);
	}
	@Override public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> category : added)
			if (categories.putIfAbsent(category.getRecipeType(), category) != null) throw new IllegalArgumentException("Duplicate category " + category.getRecipeType());
	}
	@Override public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(category(type).getRecipeType(), List.copyOf(added)); }
	@Override public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... types) {
		for (RecipeType<?> type : types) catalysts.computeIfAbsent(category(type).getRecipeType(), t -> new ArrayList<>()).add(ingredient);
	}
	@SuppressWarnings("unchecked")
	private <T> IRecipeCategory<T> category(RecipeType<T> type) { return (IRecipeCategory<T>) Objects.requireNonNull(categories.get(type), () -> "No category for " + type); }

	/** A laid-out slot: role, place, background and its offset, ingredients, tooltip callbacks. */
	public static final class Slot implements IRecipeSlotBuilder {
		public final RecipeIngredientRole role;
		public final int x, y;
		public IDrawable background;
		private int backgroundX, backgroundY;
		public final List<ItemStack> ingredients = new ArrayList<>();
		public final List<IRecipeSlotRichTooltipCallback> tooltips = new ArrayList<>();
		Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
		@Override public IRecipeSlotBuilder setBackground(IDrawable drawable, int xOffset, int yOffset) { background = drawable; backgroundX = xOffset; backgroundY = yOffset; return this; }
		@Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.addAll(List.of(ingredient.getItems())); return this; }
		@Override public IRecipeSlotBuilder addItemStack(ItemStack itemStack) { ingredients.add(itemStack); return this; }
		@Override public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) { tooltips.add(callback); return this; }
	}

	/** The slots, and what was drawn: the background, the slot backgrounds, then the category's drawing. */
	public record Layout(List<Slot> slots, GuiGraphics graphics) {}

	public <T> Layout layout(RecipeType<T> type, T recipe) {
		IRecipeCategory<T> category = category(type);
		List<Slot> slots = new ArrayList<>();
		// Slots are only recorded in this list; JEI builds its own slot widgets from the layout
		// builder.
		category.setRecipe((role, x, y) -> {
			slots.add(new Slot(role, x, y));
			return slots.get(slots.size() - 1);
		}, recipe, new IFocusGroup() {});
		GuiGraphics graphics = new GuiGraphics();
		category.getBackground().draw(graphics, 0, 0);
		for (Slot slot : slots) if (slot.background != null) slot.background.draw(graphics, slot.x + slot.backgroundX, slot.y + slot.backgroundY);
		// The mouse is fixed at 0,0 and the slots view is empty, where JEI passes the cursor
		// position and the laid-out slots.
		category.draw(recipe, new mezz.jei.api.gui.ingredient.IRecipeSlotsView() {}, graphics, 0, 0);
		return new Layout(slots, graphics);
	}
}
