// Stands in for MagicIndicator's IPagerIndicator (MagicIndicator is not served here): a View the navigator
// lays out behind the current page's title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
