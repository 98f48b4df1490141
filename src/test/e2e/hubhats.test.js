// One end-to-end test per feature of the plug-in in the real 1.8.8 server, then the branches those features rest on.
// Non-ops hold the nodes declared true or notop in permissions.yml; the op holds every other node.
const { test, before, after } = require('node:test')
const assert = require('node:assert/strict')
const fs = require('node:fs')
const path = require('node:path')
const { startServer, join, until, sleep } = require('./server')

const permissions = (use) => `hubhats.use:\n  default: ${use}\n` +
  ['reload', 'woolmenu', 'bannermenu', 'explosivehead', 'whitewoolhead'].map((n) => `hubhats.${n}:\n  default: true\n`).join('') +
  ['lightgraybannerhead', 'blackbannerhead'].map((n) => `hubhats.${n}:\n  default: notop\n`).join('')
let server, alice, oscar, configFile

before(async () => {
  server = await startServer({
    'server.properties': 'level-type=FLAT\nallow-nether=false\nspawn-monsters=false\nspawn-animals=false\ngenerate-structures=false\n',
    'bukkit.yml': 'settings:\n  allow-end: false\n',
    'permissions.yml': permissions(true),
    'plugins/HubHats/config.yml': "PermissionMessage: '&cNope'\nJoinItemSlot: 4\n"
  })
  configFile = path.join(server.dir, 'plugins/HubHats/config.yml')
})
after(async () => {
  for (const bot of [alice, oscar]) bot?.quit()
  await server?.stop()
})

// The slots of the sixteen colours in the wool and banner menus.
const colourSlots = [10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 30, 32]
const title = (window) => JSON.parse(window.title)
const helmet = (bot) => bot.inventory.slots[5]
const lastBar = (bot) => bot.actionBars.at(-1)
const editConfig = (key, value) => fs.writeFileSync(configFile, fs.readFileSync(configFile, 'utf8').replace(new RegExp(`^${key}: .*$`, 'm'), `${key}: ${value}`))

async function opens (bot, action) {
  const opened = new Promise((resolve) => bot.once('windowOpen', resolve))
  await action()
  return Promise.race([opened, sleep(5000).then(() => assert.fail('no window opened'))])
}
const openMenu = (bot) => opens(bot, () => bot.chat('/hubhats'))
const openSub = (bot, slot) => openMenu(bot).then(() => opens(bot, () => bot.clickWindow(slot, 0, 0)))
// The results are read from the slots after a wait: the server answers a cancelled click in the
// player's own inventory with a resync and no transaction, which mineflayer reports as an error.
async function click (bot, slot, mode = 0) {
  bot.clickWindow(slot, 0, mode).catch(() => {})
  await sleep(700)
}
async function reload (bot) {
  const bars = bot.actionBars.length
  bot.chat('/hubhats reload')
  await until(() => bot.actionBars.length > bars, 'the reload message')
}
async function pick (bot, slot, sub) {
  await (sub ? openSub(bot, sub) : openMenu(bot))
  await click(bot, slot)
}
// A click that must change nothing: the menu stays open, the helmet and action bar stay.
async function refused (bot, slot) {
  const [worn, bars] = [helmet(bot)?.name, bot.actionBars.length]
  await click(bot, slot)
  assert.ok(bot.currentWindow, 'the menu stays open')
  assert.equal(helmet(bot)?.name, worn)
  assert.equal(bot.actionBars.length, bars)
}

test('config: first enable writes the eight defaults and keeps values already in the file', () => {
  const config = Object.fromEntries(fs.readFileSync(configFile, 'utf8').trim().split('\n').map((line) => line.split(/: (.*)/).slice(0, 2)))
  assert.deepEqual(config, {
    PermissionMessage: "'&cNope'",
    JoinItemSlot: '4',
    InventoryTitle: "'&a&lHubHats'",
    Prefix: "'&a&lHubHats &8&l>> '",
    SelectMessage: "'&6Your New Head: '",
    JoinItemTitle: "'&3&lHats'",
    UseJoinItem: 'true',
    RemoveMessage: "'&cYou removed your head!'"
  })
})

test('join item: a feather in JoinItemSlot on join, and no second one on a later join', async () => {
  alice = await join(server, 'alice')
  const feather = alice.inventory.slots[40]
  assert.equal(feather?.name, 'feather')
  assert.equal(feather.customName, '§3§lHats')
  assert.deepEqual(feather.customLore, ['', '§7Click To Open Menu!', ''])
  await click(alice, 40)
  await click(alice, 20)
  alice.quit()
  await sleep(1000)
  alice = await join(server, 'alice')
  assert.deepEqual(alice.inventory.items().map((item) => [item.slot, item.name]), [[20, 'feather']])
})

test('respawn item: the feather is put back in JoinItemSlot after death', async () => {
  await server.console('clear alice', /Cleared the inventory/)
  await until(() => alice.inventory.items().length === 0, 'the cleared inventory')
  // While dead on 1.8, mineflayer's physics sends a NaN position, which the server kicks.
  alice.physicsEnabled = false
  const respawned = new Promise((resolve) => alice.once('spawn', resolve))
  await server.console('kill alice')
  await respawned
  await sleep(500)
  alice.physicsEnabled = true
  await until(() => alice.inventory.slots[40]?.name === 'feather', 'the feather in slot 40')
})

test('open by feather: right-click into the air opens the hat menu', async () => {
  alice.setQuickBarSlot(4)
  await alice.look(0, Math.PI / 2, true)
  const window = await opens(alice, () => alice.activateItem())
  assert.equal(title(window), '§a§lHubHats')
  alice.closeWindow(window)
})

test('open by command: /hubhats opens the 54-slot menu with its hats, buttons and glass frame; the console gets the usage', async () => {
  assert.match(await server.console('hubhats', /\/hubhats \[reload\]|Unhandled exception/), /\]: \/hubhats \[reload\]$/m)
  const window = await openMenu(alice)
  assert.equal(title(window), '§a§lHubHats')
  assert.equal(window.inventoryStart, 54)
  const expected = Array(54).fill(null)
  for (const slot of [0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 44, 45, 53]) expected[slot] = 'stained_glass_pane'
  Object.assign(expected, {
    10: 'tnt', 11: 'enchanting_table', 12: 'chest', 13: 'melon_block', 14: 'lit_pumpkin', 15: 'diamond_block', 16: 'sea_lantern',
    19: 'gold_block', 25: 'slime', 28: 'packed_ice', 31: 'barrier', 34: 'redstone_block', 37: 'hay_block', 43: 'glowstone',
    46: 'jukebox', 48: 'wool', 50: 'banner', 52: 'sponge'
  })
  assert.deepEqual(window.slots.slice(0, 54).map((item) => item?.name ?? null), expected)
  assert.equal(window.slots[10].customName, '§cExplosive Head')
  alice.closeWindow(window)
})

test('reload: the action bar confirms and config.yml is read again; extra words get PermissionMessage', async () => {
  const chats = alice.chats.length
  editConfig('SelectMessage', "'&6Fresh Head: '")
  await reload(alice)
  assert.equal(lastBar(alice), 'HubHats >>  Config Reloaded!')
  await pick(alice, 10)
  assert.equal(lastBar(alice), 'HubHats >> Fresh Head: Explosive Head')
  editConfig('SelectMessage', "'&6Your New Head: '")
  await reload(alice)
  alice.chat('/hubhats reload x')
  await until(() => alice.chats.includes('§cNope'), 'the PermissionMessage')
  assert.deepEqual(alice.chats.slice(chats, alice.chats.indexOf('§cNope')), [], 'no usage text after a bare reload')
})

test('join item: none with UseJoinItem false', async () => {
  editConfig('UseJoinItem', 'false')
  await reload(alice)
  const bob = await join(server, 'bob')
  assert.deepEqual(bob.inventory.items(), [])
  bob.quit()
  editConfig('UseJoinItem', 'true')
  await reload(alice)
})

test('pick a hat: with its node the hat is worn, the menu closes and the action bar names it', async () => {
  await pick(alice, 10)
  assert.equal(helmet(alice)?.name, 'tnt')
  assert.equal(alice.currentWindow, null)
  assert.equal(lastBar(alice), 'HubHats >> Your New Head: Explosive Head')
})

test('remove hat: the helmet slot is emptied without the RedStoneHead node', async () => {
  await pick(alice, 31)
  assert.equal(helmet(alice), null)
  assert.equal(alice.currentWindow, null)
  assert.equal(lastBar(alice), 'HubHats >> You removed your head!')
})

test('wool menu: sixteen wools and Back; a wool with its node is worn', async () => {
  const window = await openSub(alice, 48)
  assert.equal(title(window), '§c§lWoolMenu')
  assert.deepEqual(colourSlots.map((slot) => [window.slots[slot].name, window.slots[slot].metadata]), colourSlots.map((_, i) => ['wool', i]))
  assert.equal(window.slots[40].customName, '§cBack')
  await click(alice, 10)
  assert.deepEqual([helmet(alice).name, helmet(alice).metadata], ['wool', 0])
  assert.equal(lastBar(alice), 'HubHats >> Your New Head: Wool Head')
  await openSub(alice, 48)
  assert.equal(title(await opens(alice, () => alice.clickWindow(40, 0, 0))), '§a§lHubHats')
  alice.closeWindow(alice.currentWindow)
})

test('banner menu: sixteen banners and Back; light gray and black banners take their banner nodes', async () => {
  const window = await openSub(alice, 50)
  assert.equal(title(window), '§c§lBannerMenu')
  assert.deepEqual(colourSlots.map((slot) => [window.slots[slot].name, window.slots[slot].metadata]), colourSlots.map((_, i) => ['banner', 15 - i]))
  await click(alice, 20)
  assert.deepEqual([helmet(alice).name, helmet(alice).metadata], ['banner', 7])
  assert.equal(lastBar(alice), 'HubHats >> Your New Head: Banner Head')
  await pick(alice, 32, 50)
  assert.equal(helmet(alice).metadata, 0)
  await openSub(alice, 50)
  assert.equal(title(await opens(alice, () => alice.clickWindow(40, 0, 0))), '§a§lHubHats')
  alice.closeWindow(alice.currentWindow)
  // The op holds the light gray and black wool nodes but not the banner ones.
  oscar = await join(server, 'oscar')
  await server.console('op oscar', /Opped oscar/)
  await openSub(oscar, 50)
  await refused(oscar, 20)
  await refused(oscar, 32)
  oscar.closeWindow(oscar.currentWindow)
})

test('no node: a hat, a wool and a banner that the player lacks change nothing', async () => {
  await openMenu(alice)
  await refused(alice, 11)
  alice.closeWindow(alice.currentWindow)
  await openSub(alice, 48)
  await refused(alice, 11)
  alice.closeWindow(alice.currentWindow)
  await openSub(alice, 50)
  await refused(alice, 10)
  alice.closeWindow(alice.currentWindow)
})

test('no click takes an item out of any menu', async () => {
  for (const sub of [null, 48, 50]) {
    await (sub ? openSub(alice, sub) : openMenu(alice))
    for (const slot of [0, 11]) {
      await click(alice, slot, 1)
      await click(alice, slot, 0)
      await click(alice, 60)
    }
    alice.closeWindow(alice.currentWindow)
  }
  // mineflayer's own copy of the inventory can keep a predicted item, so the server is asked.
  for (const item of ['stained_glass_pane -1', 'enchanting_table -1', 'wool 1', 'banner 14']) {
    assert.match(await server.console(`clear alice minecraft:${item}`, /Could not clear|Cleared/), /Could not clear/)
  }
})

test('armour lock: real armour moves out of and into an empty slot; a worn block stays put', async () => {
  await server.console('replaceitem entity alice slot.armor.head diamond_helmet', /Replaced/)
  await until(() => helmet(alice)?.name === 'diamond_helmet', 'the diamond helmet')
  await click(alice, 5)
  await click(alice, 12)
  assert.equal(helmet(alice), null)
  assert.equal(alice.inventory.slots[12]?.name, 'diamond_helmet')
  await click(alice, 12)
  await click(alice, 5)
  assert.equal(helmet(alice)?.name, 'diamond_helmet')
  // Last: mineflayer keeps the cancelled click pending, which would upset any later click.
  await pick(alice, 10)
  await click(alice, 5)
  assert.equal(helmet(alice)?.name, 'tnt')
})

test('open by feather: without HubHats.Use the PermissionMessage comes instead of the menu', async () => {
  fs.writeFileSync(path.join(server.dir, 'permissions.yml'), permissions(false))
  await server.console('reload', /Reload complete/)
  alice.chats.length = 0
  await alice.look(0, Math.PI / 2, true)
  alice.activateItem()
  await until(() => alice.chats.includes('§cNope'), 'the PermissionMessage')
  assert.equal(alice.currentWindow, null)
})
