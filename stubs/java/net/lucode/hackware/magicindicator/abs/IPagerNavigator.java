// Stands in for MagicIndicator's IPagerNavigator (MagicIndicator is not served here): what the indicator tells of page changes.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
