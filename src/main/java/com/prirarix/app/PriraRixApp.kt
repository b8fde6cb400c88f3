/*
 * Builds the top-level dashboard by creating the navigation controller, a fixed list of four
 * bottom-bar tabs and the selected tab index. All three are then handed to one shared
 * screen-content lambda that draws the navigation host and the bottom bar.
 */
package com.prirarix.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.rememberNavController
import app.addevent.PoultryScreenContent
import app.navigation.BottomNavigationItem
import app.navigation.Screen

/**
 * The dashboard: the first commit's compiled body (PoultryScreenContent kind 6: the NavHost over the
 * home, records, sales and settings tabs, HomeAction 9, and the bottom bar, CardBody 6) over the nav
 * controller, the tabs' items and the selected index that it captures.
 */
@Composable
fun PriraRixApp() {
    val navController = rememberNavController()
    // Remembered so the four items, with their filled and outlined icons, are built once rather
    // than on every recomposition. Their order fixes the indices 0 to 3.
    val items = remember {
        listOf(
            BottomNavigationItem("Home", Screen.Home, Icons.Filled.Home, Icons.Outlined.Home),
            BottomNavigationItem("Records", Screen.Records, Icons.Filled.List, Icons.Outlined.List),
            BottomNavigationItem("Sales", Screen.Sales, Icons.Filled.ShoppingCart, Icons.Outlined.ShoppingCart),
            BottomNavigationItem("Settings", Screen.Settings, Icons.Filled.Settings, Icons.Outlined.Settings),
        )
    }
    // rememberSaveable keeps the selected index across configuration changes and process
    // recreation. The start value 0 selects Home, the list's first item.
    val selectedItem = rememberSaveable { mutableStateOf(0) }
    PoultryScreenContent(navController, items, selectedItem, 6).invoke(currentComposer, 0)
}
