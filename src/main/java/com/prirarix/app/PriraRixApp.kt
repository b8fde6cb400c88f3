package com.prirarix.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.BadgeContent
import app.navigation.BottomNavigationItem
import app.navigation.Screen
import app.navigation.TabContent
import app.sales.SalesAndCustomersPage
import app.ui.composables2.ComposeSlot

/**
 * The dashboard: a bottom bar over the home, records, sales and settings tabs.
 */
@Composable
fun PriraRixApp() {
    val navController = rememberNavController()
    val items = remember {
        listOf(
            BottomNavigationItem("Home", Screen.Home, Icons.Filled.Home, Icons.Outlined.Home),
            BottomNavigationItem("Records", Screen.Records, Icons.Filled.List, Icons.Outlined.List),
            BottomNavigationItem("Sales", Screen.Sales, Icons.Filled.ShoppingCart, Icons.Outlined.ShoppingCart),
            BottomNavigationItem("Settings", Screen.Settings, Icons.Filled.Settings, Icons.Outlined.Settings),
        )
    }
    val selectedItem = rememberSaveable { mutableStateOf(0) }
    Scaffold(
        bottomBar = {
            NavigationBar {
                items.forEachIndexed { index, item ->
                    NavigationBarItem(
                        selected = selectedItem.value == index,
                        onClick = {
                            selectedItem.value = index
                            navController.navigate(item.screen.route) {
                                popUpTo(Screen.Home.route) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        label = { Text(item.title) },
                        icon = {
                            BadgedBox(badge = { BadgeContent.Dot(item)(this) }) {
                                ComposeSlot(index, item, selectedItem, 1)()
                            }
                        },
                    )
                }
            }
        },
    ) { innerPadding ->
        NavHost(navController, startDestination = Screen.Home.route, modifier = Modifier.padding(innerPadding)) {
            composable(Screen.Home.route) { TabContent.FIRST(it) }
            composable(Screen.Records.route) { TabContent.SECOND(it) }
            composable(Screen.Sales.route) { SalesAndCustomersPage() }
            composable(Screen.Settings.route) { TabContent.THIRD(it) }
        }
    }
}
