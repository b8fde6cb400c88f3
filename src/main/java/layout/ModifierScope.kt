package layout

/**
 * What ScreenContentInvoker kind 5 passes on to sections.ComposeSectionScreens.Section beside its
 * modifier; the first commit holds no other use of it, nor any member.
 */
class ModifierScope
