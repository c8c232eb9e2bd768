// Stands in for MagicIndicator's IPagerTitleView (MagicIndicator is not served here): a View; the navigator
// marks the current page's title with setSelected(true).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
