// Stand-in for JEI 19 (1.21.1).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
